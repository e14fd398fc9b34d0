// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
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
