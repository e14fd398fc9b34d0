// Part of the stand-in for the Fotoapparat camera library, which is not served here (see README).
package io.fotoapparat.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LoggersKt {

    public interface Logger {
        void log(String message);
    }

    public static Logger loggers(Logger... loggers) {
        return message -> {
            for (Logger logger : loggers) {
                logger.log(message);
            }
        };
    }

    public static Logger logcat() {
        return message -> Log.d("Fotoapparat", message);
    }

    /**
     * Appends each message to fotoapparat.log in the app's external files dir.
     */
    public static Logger fileLogger(Context context) {
        File file = new File(context.getExternalFilesDir(null), "fotoapparat.log");
        return message -> {
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(message + "\n");
            } catch (IOException e) {
                Log.w("Fotoapparat", e);
            }
        };
    }
}
