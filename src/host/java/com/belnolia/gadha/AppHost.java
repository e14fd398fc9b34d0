/*
 * Runs one app screen under Robolectric from the command line and drives it by its arguments. main
 * starts WalletServer, hands the arguments over in the app.args property and runs start with
 * JUnitCore. start seeds the session and launches the chosen activity. It then treats each
 * argument as a step on the top of a stack of activities, settling the main looper after every
 * one. A followed activity's result goes to the activity below it, and save finally renders the
 * top activity and any showing dialog.
 */
package com.belnolia.gadha;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belnolia.gadha.user_flow.home.HomeActivity;
import com.belnolia.gadha.user_flow.nav.ScanDocActivity;
import com.belnolia.gadha.user_flow.remittance.recieve_remittance.ReceiveRemittanceActivity;
import com.belnolia.gadha.user_flow.user_managment.UserManagementRepository;
import com.belnolia.gadha.user_flow.user_managment.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;

import walletserver.WalletServer;

/**
 * Starts the app in its host, Robolectric, with the stand-in wallet server running, as Android
 * would: a signed-in session on the device, the camera permission granted (unless "deny"), one of
 * the app's activities started with its extras, then the user's steps. It saves what the screen
 * shows as target/screen.png and prints the result of an activity that finished. The arguments:
 * home|scan|register|remittance, then any of extra:KEY=VALUE, deny, tap:ID, type:ID=TEXT (a view's
 * id name or tag), ok (the dialog's positive button), follow (open the activity started for a
 * result; its result comes back when it finishes) and back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
    private static final Map<String, Class<? extends Activity>> SCREENS = Map.of("home", HomeActivity.class,
            "scan", ScanDocActivity.class, "register", RegisterActivity.class, "remittance", ReceiveRemittanceActivity.class);

    public static void main(String[] args) throws Exception {
        WalletServer.start();
        // JUnitCore gives a test no arguments, so they travel joined by spaces; an argument
        // holding a space reaches start as two.
        System.setProperty("app.args", String.join(" ", args));
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // With no property set, the default opens the home screen and takes no steps.
        String[] args = System.getProperty("app.args", "home").split(" ");
        // apply updates the in-memory preferences at once, so the activity built below already
        // reads a signed-in user.
        RuntimeEnvironment.getApplication().getSharedPreferences(UserManagementRepository.SESSION_PREFERENCES, 0).edit()
                .putString("user_name", "Rana Khalil").putString("phone_number", "0790000001")
                .putBoolean("discounts_and_promotions", true).putBoolean("efawateercom", true)
                .putBoolean("gift_cards_or_numny", true).putBoolean("request_money", true).apply();
        // Any argument containing deny leaves the camera ungranted.
        if (!String.join(" ", args).contains("deny")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SCREENS.get(args[0]));
        for (String arg : args) {
            if (arg.startsWith("extra:")) {
                // Splitting at the first = only keeps later ones in the value: extra:q=a=b gives
                // key q and value a=b.
                String[] extra = arg.substring(6).split("=", 2);
                // A value is typed by its form: extra:n=25 puts the int 25, extra:f=true the
                // boolean true, and anything else, -5 included, a String.
                if (extra[1].matches("\\d+")) {
                    intent.putExtra(extra[0], Integer.parseInt(extra[1]));
                } else if (extra[1].matches("true|false")) {
                    intent.putExtra(extra[0], Boolean.parseBoolean(extra[1]));
                } else {
                    intent.putExtra(extra[0], extra[1]);
                }
            }
        }
        // The top is the activity the steps act on; follow pushes, and a finished activity is
        // popped once its result is passed down.
        Deque<Activity> activities = new ArrayDeque<>();
        activities.push(Robolectric.buildActivity(SCREENS.get(args[0]), intent).setup().get());
        settle();
        // The screen name, extras and deny also pass through this loop; they match no step and
        // only add a settle.
        for (String arg : args) {
            Activity activity = activities.peek();
            String[] step = arg.split(":", 2);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog takes taps and typing, otherwise the top activity's window does;
            // only the latest dialog is checked.
            View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            if (step[0].equals("tap")) {
                find(screen, step[1]).performClick();
            } else if (step[0].equals("type")) {
                String[] typed = step[1].split("=", 2);
                ((TextView) find(screen, typed[0])).setText(typed[1]);
            } else if (arg.equals("ok")) {
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            } else if (arg.equals("back")) {
                activity.onBackPressed();
            } else if (arg.equals("follow")) {
                // peek leaves the request queued, so it can still be taken and matched when the
                // result comes back below.
                Intent started = shadowOf(activity).peekNextStartedActivityForResult().intent;
                activities.push(Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                        .asSubclass(Activity.class), started).setup().get());
            }
            settle();
            // size > 1 keeps the first activity on the stack when it finishes, as nothing below it
            // can receive its result; save prints that result instead.
            if (activities.peek().isFinishing() && activities.size() > 1) {
                Activity finished = activities.pop();
                // This consumes the request that follow only peeked at; receiveResult needs that
                // intent to route the code and data to the caller.
                Intent request = shadowOf(activities.peek()).getNextStartedActivityForResult().intent;
                shadowOf(activities.peek()).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                settle();
            }
        }
        save(activities.peek());
    }

    private static View find(View screen, String name) {
        // getIdentifier gives 0 for a name with no id resource; the name is then tried as a tag,
        // as it also is when no view in this screen has that id.
        int id = screen.getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        View view = id != 0 ? screen.findViewById(id) : null;
        return view != null ? view : screen.findViewWithTag(name);
    }

    /**
     * Lets the server's replies and the camera's thread reach the main thread.
     */
    private static void settle() throws InterruptedException {
        // 30 rounds of idle plus a 50 ms sleep give other threads about 1.5 s in all to post work
        // onto the main looper.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void save(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            // Centres the dialog's window: a 600 px wide window over a 720 px wide decor is
            // shifted (720 - 600) / 2 = 60 px right.
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved what " + activity.getClass().getSimpleName() + " shows: target/screen.png");
        // The result intent is null when the activity set only a code, and then no extras are
        // printed.
        if (activity.isFinishing()) {
            Intent result = shadowOf(activity).getResultIntent();
            System.out.println("It finished with result code " + shadowOf(activity).getResultCode()
                    + (result == null ? "" : " and " + result.getExtras()));
        }
    }
}
