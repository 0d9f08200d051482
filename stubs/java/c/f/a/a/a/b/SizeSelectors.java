/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) SizeSelectors:
 * ready-made picture size selectors.
 */
package c.f.a.a.a.b;

import c.l.a.h0.Size;
import c.l.a.h0.SizeSelector;

import java.util.ArrayList;
import java.util.List;

public class SizeSelectors {

    public interface Filter {
        boolean a(Size size);
    }

    /** Sizes of at most that area. */
    public static SizeSelector k0(int area) {
        return K0(size -> size.a * size.b <= area);
    }

    /** Sizes the filter accepts. */
    public static SizeSelector K0(Filter filter) {
        return source -> {
            List<Size> out = new ArrayList<>();
            for (Size size : source) {
                if (filter.a(size)) {
                    out.add(size);
                }
            }
            return out;
        };
    }

    /** Or: the first non-empty result of the selectors, in order. */
    public static SizeSelector b(SizeSelector... selectors) {
        return source -> {
            for (SizeSelector s : selectors) {
                List<Size> out = s.a(source);
                if (!out.isEmpty()) {
                    return out;
                }
            }
            return new ArrayList<>();
        };
    }
}
