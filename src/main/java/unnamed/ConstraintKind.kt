/*
 * Names three constraint origins: subtyping, incorporation and expression.
 */
package unnamed

enum class ConstraintKind {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION
}
