// Stand-in for the framework class of this name: runs a model and keeps its view up to date.
package org.opensourcephysics.ejs;

import java.awt.Component;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
    private AbstractModel model = null;
    private View view = null;
    private int stepsPerDisplay = 1;
    private boolean autoplay = false;
    private JTabbedPane descriptionPages = null;
    /** Each tick runs stepsPerDisplay steps (evolution, then constraints), then shows the result. */
    private final Timer timer = new Timer(100, e -> {
        for (int i = 0; i < stepsPerDisplay; i++) {
            model.step();
            model.update();
        }
        view.update();
    });

    /** The stand-in loads nothing from a library path, a code base or a parent component. */
    public static void setPathToLibrary(String path) {
    }

    public void setCodebase(URL codebase) {
    }

    public void setModel(AbstractModel model) {
        this.model = model;
    }

    public AbstractModel getModel() {
        return model;
    }

    public void setView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setParentComponent(Component component) {
    }

    public void setFPS(int fps) {
        timer.setDelay(1000 / fps);
    }

    public void setStepsPerDisplay(int steps) {
        stepsPerDisplay = steps;
    }

    public void setAutoplay(boolean play) {
        autoplay = play;
    }

    public boolean isPlaying() {
        return timer.isRunning();
    }

    public boolean isPaused() {
        return !timer.isRunning();
    }

    /** Play and pause update the view, so the buttons bound to _isPlaying and _isPaused follow. */
    public void play() {
        timer.start();
        view.update();
    }

    public void pause() {
        timer.stop();
        view.update();
    }

    public void reset() {
        pause();
        model.reset();
        model.initialize();
        update();
        if (autoplay) play();
    }

    public void initialize() {
        model.initialize();
        update();
    }

    public void update() {
        model.update();
        view.update();
    }

    /** The project ships no translations, so every text is its default. */
    public String translateString(String key, String defaultValue) {
        return defaultValue;
    }

    protected void setViewLocale() {
    }

    /** The project defines no argument; the view's texts are applied. */
    public void processArguments(String[] args) {
        setViewLocale();
    }

    public ArrayList getWindowsList() {
        return new ArrayList();
    }

    /** Shows the windows that the applet did not capture: a captured one is never shown. */
    public void initEmersion() {
        for (Object name : getWindowsList()) view.getElement((String) name).setProperty("visible", "true");
    }

    /** Shows the page, found through ResourceLoader, in the description window, a tab per page. */
    public void addDescriptionPage(String title, String resource) {
        URL url = ResourceLoader.getResource(resource);
        if (url == null) return;
        // The page is read whole and added before the window shows: after that only the event
        // thread lays it out.
        JEditorPane page = new JEditorPane("text/html", null);
        try (InputStream in = url.openStream()) {
            page.setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        page.setEditable(false);
        if (descriptionPages == null) {
            JFrame frame = new JFrame("Description");
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.add(descriptionPages = new JTabbedPane());
            frame.setBounds(0, 380, 600, 400);
        }
        descriptionPages.addTab(title, new JScrollPane(page));
        SwingUtilities.getWindowAncestor(descriptionPages).setVisible(true);
    }
}
