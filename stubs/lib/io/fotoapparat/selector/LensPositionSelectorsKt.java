package io.fotoapparat.selector;

import io.fotoapparat.parameter.LensPosition;

public class LensPositionSelectorsKt {
    public static LensPosition back() {
        return LensPosition.Back;
    }
}
