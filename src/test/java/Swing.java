import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test support: runs Swing actions on the event thread, answers the modal dialogs they open, finds
 * components and captures what is printed.
 */
public class Swing {

    /**
     * Runs action on the event thread. Each dialog that opens meanwhile takes the next answer: a
     * String is typed into an input pane and confirmed, a File is approved in a file chooser, null
     * cancels. Once the answers are used up, option panes are confirmed and choosers cancelled.
     * Returns the messages of the option panes, in order.
     */
    public static List<Object> run(Runnable action, Object... answers) throws Exception {
        Deque<Object> queue = new LinkedList<>(Arrays.asList(answers));
        List<Object> messages = new ArrayList<>();
        AtomicBoolean done = new AtomicBoolean();
        Thread watcher = new Thread(() -> {
            while (!done.get()) {
                try {
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows())
                            if (w instanceof JDialog && w.isShowing())
                                answer((JDialog) w, queue, messages);
                    });
                    Thread.sleep(50);
                } catch (Exception e) {
                    return;
                }
            }
        });
        watcher.start();
        try {
            SwingUtilities.invokeAndWait(action);
        } finally {
            done.set(true);
            watcher.join();
        }
        return messages;
    }

    private static void answer(JDialog dialog, Deque<Object> queue, List<Object> messages) {
        Object answer = queue.isEmpty() ? Boolean.TRUE : queue.poll();
        JFileChooser chooser = find(dialog, JFileChooser.class, c -> true);
        if (chooser != null) {
            if (answer instanceof File) {
                chooser.setSelectedFile((File) answer);
                chooser.approveSelection();
            } else
                chooser.cancelSelection();
            return;
        }
        JOptionPane pane = find(dialog, JOptionPane.class, c -> true);
        messages.add(pane.getMessage());
        if (answer instanceof String)
            pane.setInputValue(answer);
        pane.setValue(answer == null ? JOptionPane.CANCEL_OPTION : JOptionPane.OK_OPTION);
    }

    /** The first component of type under root, depth first, that matches test; null if none. */
    public static <T> T find(Component root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test(type.cast(root)))
            return type.cast(root);
        if (root instanceof Container)
            for (Component c : ((Container) root).getComponents()) {
                T found = find(c, type, test);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** The displayable frame titled title, as a main leaves it; null if none. */
    public static JFrame frame(String title) {
        for (Frame f : Frame.getFrames())
            if (title.equals(f.getTitle()) && f.isDisplayable())
                return (JFrame) f;
        return null;
    }

    /** What body prints on System.out, read as UTF-8. */
    public static String out(Callable<?> body) throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            body.call();
        } finally {
            System.setOut(old);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
