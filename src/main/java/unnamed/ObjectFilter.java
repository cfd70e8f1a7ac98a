/*
 * Single predicate that decides whether a given object is accepted.
 */
package unnamed;

public interface ObjectFilter {
    boolean accept(Object obj);
}
