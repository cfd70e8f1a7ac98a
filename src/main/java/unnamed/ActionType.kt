package unnamed

/** The editor's actions and reported styles; the page reports styles under these names. */
enum class ActionType {
    // BOLD..UNORDERED are the styles the page reports as "true"/"false"
    BOLD, ITALIC, UNDERLINE, STRIKETHROUGH, SUBSCRIPT, SUPERSCRIPT, NORMAL, H1, H2, H3, H4, H5, H6,
    JUSTIFY_LEFT, JUSTIFY_CENTER, JUSTIFY_RIGHT, JUSTIFY_FULL, ORDERED, UNORDERED,
    INDENT, OUTDENT, LINE, BLOCK_CODE, BLOCK_QUOTE, CODE_VIEW,
    SIZE, LINE_HEIGHT, TXT_COLOR, TXT_BG_COLOR, FONT_NAME, INSERT_IMAGE, INSERT_LINK, Table,
}
