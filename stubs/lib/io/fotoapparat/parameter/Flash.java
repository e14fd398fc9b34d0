package io.fotoapparat.parameter;

public enum Flash {
    Off, Torch
}
