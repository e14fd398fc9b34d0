package io.fotoapparat.preview;

public interface FrameProcessor {
    void process(Frame frame);
}
