// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.parameter;

public enum ScaleType {
    CenterCrop, CenterInside
}
