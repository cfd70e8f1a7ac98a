package unnamed;

/** String building shared by the generated mappers and CompatHelper. */
public final class StringHelpers {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String messageWithInt(String prefix, int value) {
        return prefix + value;
    }
}
