package io.fotoapparat.parameter;

public enum LensPosition {
    Back, Front
}
