package io.fotoapparat.parameter;

public enum ScaleType {
    CenterCrop, CenterInside
}
