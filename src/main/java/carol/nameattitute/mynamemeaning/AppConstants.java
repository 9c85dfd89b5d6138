/*
 * Declares an empty final class with no fields, constants or methods.
 */
package carol.nameattitute.mynamemeaning;

public final class AppConstants {
}
