/*
 * Runs the app under Robolectric as a scripted session. A stack of activity controllers mirrors
 * the back stack, and a parallel stack keeps the intents that opened in-app screens, so a finished
 * screen's result can go back to the screen below it. Each step goes through perform. Then settle
 * lets posted work run, and follow pops finished screens and launches in-app activities that were
 * just started. Finally show prints the visible view tree and saves a picture.
 */
package com.ilyin.secret_crate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command, not a test: Robolectric is the Android host, and this class stands in for the
 * device's screen and touch. It starts the game as Android does (the manifest's Application, then
 * its launcher activity), performs the steps, and after the start and each step prints the screen
 * and saves it as target/launch/NN-step.png.
 * <pre>
 *   mvn -B test -Dtest=Launch -Dsteps="play btn1 btn2 btn3 btn4 apply"
 *   mvn -B test -Dtest=Launch -Dsteps=@FILE     (a step a line, read until a line "quit")
 * </pre>
 * Steps: an id name taps that view; "button:TEXT" taps the button showing TEXT ("_" for a space);
 * "link:TEXT" taps the link TEXT in a text;
 * "row:N" taps row N of the list; "back"; "stars:N" touches a rating bar at its N-th star;
 * "wait:MS" lets MS milliseconds pass; "restart" ends the activity and starts it again.
 * A tap on a disabled view changes nothing. Steps, the printout and the picture use the activity
 * on top and its own dialog only.
 * An activity of the app that the game starts (a stand-in's screen, e.g. sign-in) is shown
 * and answered like any other screen; when it finishes, its result goes back to the game.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * Activity controllers, with the screen that steps act on at the top and the launcher activity
     * at the bottom.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Intents of the in-app activities that follow launched; each is pushed with its screen and
     * popped when that screen finishes, so the launcher has no entry here.
     */
    private final Deque<Intent> requests = new ArrayDeque<>();
    private final File out = new File("target/launch");
    /**
     * Number of pictures saved so far; it becomes the two-digit prefix of each file name.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        out.mkdirs();
        // Pictures from earlier runs are deleted so that numbering starts again at 00.
        for (File old : out.listFiles()) {
            old.delete();
        }
        start();
        show("start");
        for (Iterator<String> steps = steps(); steps.hasNext(); ) {
            String step = steps.next().trim();
            if (step.isEmpty()) {
                continue;
            }
            if (step.equals("quit")) {
                break;
            }
            // Misses, taps on disabled views and bad numbers all surface as
            // IllegalArgumentException (NumberFormatException is one), so the step is reported and
            // the run goes on; any other exception ends the run.
            try {
                perform(step);
            } catch (IllegalArgumentException e) {
                System.out.println("== " + e.getMessage());
            }
            show(step);
        }
    }

    private void start() {
        // Resolves the launcher activity as the home screen does, with a MAIN/LAUNCHER intent
        // restricted to this package.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // The resolved component is written into the intent so that launch can load the class by
        // name.
        screens.push(launch(main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name)));
    }

    private ActivityController<? extends Activity> launch(Intent intent) {
        try {
            // The class comes from the intent's component, so only explicit intents can be
            // launched here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, post-create, resume and visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            settle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() {
        return screens.peek().get();
    }

    private void perform(String step) {
        // Splits only at the first colon, so an argument may itself contain colons; a step without
        // a colon gets an empty argument.
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            case "back":
                Dialog dialog = dialog();
                if (dialog != null) {
                    // Back goes to the top activity's dialog first, as it does on a device.
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "restart":
                // Every controller is taken through pause, stop and destroy before a new launcher
                // instance is built.
                while (!screens.isEmpty()) {
                    close(screens.pop());
                }
                start();
                break;
            case "wait":
                // Advances the main looper's clock by MS so that delayed posts falling due in that
                // time run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                break;
            case "button":
                View label = find(dialogOrScreen(), v -> v instanceof TextView
                        && ((TextView) v).getText().toString().equalsIgnoreCase(arg.replace('_', ' ')), step);
                // A label is often plain text inside a clickable parent, so the walk climbs to the
                // first clickable ancestor; if there is none, the topmost view reached is tapped.
                while (!label.isClickable() && label.getParent() instanceof View) {
                    label = (View) label.getParent();
                }
                tap(label);
                break;
            case "link":
                // The first shown text containing the link text is used, and every span whose
                // covered text equals it exactly is clicked.
                TextView text = (TextView) find(dialogOrScreen(), v -> v instanceof TextView
                        && ((TextView) v).getText().toString().contains(arg.replace('_', ' ')), step);
                Spanned spanned = (Spanned) text.getText();
                for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                    if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(arg.replace('_', ' '))) {
                        span.onClick(text);
                    }
                }
                break;
            case "row":
                RecyclerView list = (RecyclerView) find(dialogOrScreen(), v -> v instanceof RecyclerView, step);
                // Only rows the list has laid out have a view holder that can be tapped.
                tap(list.findViewHolderForAdapterPosition(Integer.parseInt(arg)).itemView);
                break;
            case "stars":
                RatingBar bar = (RatingBar) find(dialogOrScreen(), v -> v instanceof RatingBar, step);
                // Aims at the middle of star N. With 5 stars and 400 pixels of content, stars:2
                // gives 1.5 / 5 * 400 = 120 pixels past the left padding.
                float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                        * (Integer.parseInt(arg) - 0.5f) / bar.getNumStars();
                touch(bar, x, bar.getHeight() / 2f);
                break;
            default:
                // Any other step is an id name looked up in the app's package; an unknown name
                // gives 0, which the match rejects, so the step reports that nothing was found.
                int id = top().getResources().getIdentifier(step, "id", top().getPackageName());
                tap(find(dialogOrScreen(), v -> id != 0 && v.getId() == id, step));
        }
        // Each step ends by letting posted work run and then bringing the screen stack in line
        // with what the step finished or started.
        settle();
        follow();
    }

    /** Screens the step opened or closed: an app activity is shown, a finished one answers its caller. */
    private void follow() {
        // Pops finished screens from the top, and each screen below receives the result together
        // with the intent that opened the popped screen.
        while (!screens.isEmpty() && top().isFinishing()) {
            Activity done = screens.peek().get();
            close(screens.pop());
            if (!screens.isEmpty()) {
                shadowOf(top()).receiveResult(requests.pop(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                settle();
            }
        }
        if (screens.isEmpty()) {
            System.out.println("== the app closed");
            return;
        }
        Intent next;
        // Drains every activity start the app asked for; only intents whose component lies in this
        // package become new screens, and the others are just logged.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(top().getPackageName())) {
                requests.push(next);
                screens.push(launch(next));
            } else {
                System.out.println("== opened outside the app: " + next.getAction() + " " + next.getDataString());
            }
        }
    }

    private static void close(ActivityController<? extends Activity> controller) {
        // Takes the activity down through its lifecycle, then lets work posted during teardown
        // run.
        controller.pause().stop().destroy();
        settle();
    }

    private static void tap(View view) {
        // Throwing makes the run loop print the refusal instead of clicking, as a disabled view
        // ignores taps on a device.
        if (!view.isEnabled()) {
            throw new IllegalArgumentException("it is disabled: the tap does nothing");
        }
        view.performClick();
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, so the pair reads as a short tap rather than a
        // long press.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Lets the main thread and the timers that post to it run (up to a second of real time). */
    private static void settle() {
        // Ten rounds of idling, each followed by a 60 ms sleep, give timers on other threads a
        // chance to post back before the final idle.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The open dialog of the activity on top (a dialog belongs to the activity it was opened on). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from newest to oldest so that the most recently shown dialog wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            // A dialog's context is often a wrapper around the activity, so wrappers are peeled
            // off until an Activity or a plain context is reached.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            // Dismissed dialogs and dialogs of screens underneath are skipped.
            if (shown.get(i).isShowing() && owner == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View dialogOrScreen() {
        Dialog dialog = dialog();
        // While a dialog is open, steps search only its window, so views behind it cannot be
        // reached.
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private interface Match {
        boolean test(View view);
    }

    private static View find(View root, Match match, String step) {
        List<View> found = new ArrayList<>();
        // Collects matches in depth-first order, so the earliest match in tree order wins when
        // several views fit.
        collect(root, match, found);
        if (found.isEmpty()) {
            throw new IllegalArgumentException("nothing on the screen for step '" + step + "'");
        }
        return found.get(0);
    }

    private static void collect(View view, Match match, List<View> found) {
        // A hidden view is skipped together with its whole subtree, as a user could not see any of
        // it.
        if (!view.isShown()) {
            return;
        }
        if (match.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), match, found);
            }
        }
    }

    private void show(String step) throws Exception {
        System.out.println("== after " + step + (screens.isEmpty() ? "" : ": " + top().getClass().getSimpleName()));
        if (screens.isEmpty()) {
            return;
        }
        print(top().getWindow().getDecorView(), "  ");
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("  [dialog]");
            print(dialog.getWindow().getDecorView(), "    ");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
        save(step, dialog);
    }

    private static void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // Only ids with a nonzero top byte are treated as resource ids and named; generated view
        // ids have a zero top byte and print as a dash.
        String name = view.getId() != View.NO_ID && (view.getId() >>> 24) != 0
                ? view.getResources().getResourceEntryName(view.getId()) : null;
        // Views with neither a name nor text are not printed, and their children keep the parent's
        // indent instead of going one level deeper.
        if (name != null || (text != null && !text.isEmpty())) {
            StringBuilder line = new StringBuilder(indent).append(name != null ? name : "-")
                    .append(" (").append(view.getClass().getSimpleName()).append(")");
            if (text != null) {
                line.append(" \"").append(text.replace("\n", "\\n")).append('"');
            }
            if (view instanceof RatingBar) {
                line.append(" stars=").append(((RatingBar) view).getRating());
            } else if (view instanceof ProgressBar && !((ProgressBar) view).isIndeterminate()) {
                line.append(" progress=").append(((ProgressBar) view).getProgress()).append('/').append(((ProgressBar) view).getMax());
            }
            if (view instanceof CompoundButton) {
                line.append(((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]");
            }
            if (!view.isEnabled()) {
                line.append(" [disabled]");
            }
            System.out.println(line);
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private void save(String step, Dialog dialog) throws Exception {
        View screen = top().getWindow().getDecorView();
        // Width and height are at least 1, because a window not yet laid out has zero size and
        // createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // The dialog is drawn centred over a dimmed screen; for example, a 300x200 dialog on a
            // 1080x1920 screen is shifted by 390 and 860.
            canvas.drawColor(Color.argb(96, 0, 0, 0));
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // Files are named by shot number and by the step with other characters replaced; for
        // example, shot 3 of button:OK becomes 03-button_OK.png.
        File file = new File(out, String.format("%02d-%s.png", shots++, step.replaceAll("[^A-Za-z0-9_-]", "_")));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("  (saved " + file + ")");
    }

    /** From -Dsteps: words, or with @FILE the lines of FILE, waiting for more until a line "quit". */
    private static Iterator<String> steps() throws Exception {
        String steps = System.getProperty("steps", "");
        if (!steps.startsWith("@")) {
            // Without @, the property is split on whitespace; an empty property yields one empty
            // step, which the run loop skips.
            return Arrays.asList(steps.trim().split("\\s+")).iterator();
        }
        RandomAccessFile file = new RandomAccessFile(steps.substring(1), "r");
        // hasNext is always true, so a file-driven run ends only at a quit line or an exception.
        return new Iterator<String>() {
            @Override
            public boolean hasNext() {
                return true;
            }

            @Override
            public String next() {
                try {
                    String line;
                    // At end of file it polls every 200 ms, so lines appended while the run waits
                    // are picked up.
                    while ((line = file.readLine()) == null) {
                        Thread.sleep(200);
                    }
                    // RandomAccessFile.readLine turns each byte into one char, so the chars are
                    // turned back into bytes and decoded as UTF-8.
                    return new String(line.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
