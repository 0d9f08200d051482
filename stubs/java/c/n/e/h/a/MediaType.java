/*
 * Stand-in for the picture selector library's media type (written from its callers).
 */
package c.n.e.h.a;

public enum MediaType {
    PHOTO
}
