/*
 * Stand-in for utilcode's ImageUtils under a second name the app's build gave it: the same class.
 */
package e.w;

public class d0 extends ImageUtils {
}
