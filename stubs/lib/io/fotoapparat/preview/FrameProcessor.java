// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.preview;

public interface FrameProcessor {
    void process(Frame frame);
}
