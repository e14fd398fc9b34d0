// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.selector;

import io.fotoapparat.parameter.LensPosition;

public class LensPositionSelectorsKt {
    public static LensPosition back() {
        return LensPosition.Back;
    }
}
