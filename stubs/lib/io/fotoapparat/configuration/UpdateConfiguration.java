// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.configuration;

import io.fotoapparat.parameter.Flash;

/**
 * Settings to change on a running camera; null leaves one as it is.
 */
public class UpdateConfiguration {
    public final Flash flash;

    private UpdateConfiguration(Flash flash) {
        this.flash = flash;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Flash flash;

        public Builder flash(Flash flash) {
            this.flash = flash;
            return this;
        }

        public UpdateConfiguration build() {
            return new UpdateConfiguration(flash);
        }
    }
}
