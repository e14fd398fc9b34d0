package io.fotoapparat.selector;

import io.fotoapparat.parameter.Flash;

public class FlashSelectorsKt {
    public static Flash torch() {
        return Flash.Torch;
    }

    public static Flash off() {
        return Flash.Off;
    }
}
