package unnamed

/**
 * Nine contravariant parameter types and a covariant result R, passed to cd1.
 */
public interface kg1<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, out R> :
    cd1<R> {
}
