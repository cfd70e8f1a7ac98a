/*
 * Exception subclass that carries an IllegalAccessException as its cause.
 */
package unnamed

class ReflectionException(cause: IllegalAccessException) : Exception(cause)
