/*
 * Stand-in for Glide's entry point under a second name the app's build gave it: the same as Glide.
 */
package c.d.a;

public class b extends Glide {
}
