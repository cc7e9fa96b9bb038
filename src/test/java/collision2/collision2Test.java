/*
 * Tests that start the collision simulation and drive it through its view's widgets, checking
 * model fields and widget state after each action. start() builds the model with no arguments and
 * keeps its view. onEdt, click and waitFor run each action or check on the Swing event thread, so
 * widget and model state are read between timer ticks and never during one. After each test,
 * closeWindows pauses the simulation and disposes every window so nothing carries into the next
 * test. The exit test runs this class's main in a child JVM, and the applet tests host the applet
 * through AppletViewer or through a stub whose every method returns null.
 */
package collision2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Each test starts the program and works it through the view's own widgets, as a user would. */
class collision2Test {
    /**
     * Set by start() or by an applet test, and left null by the exit test, whose program runs in a
     * child JVM; closeWindows skips the pause when it is null.
     */
    private collision2_2 model;
    private collision2View view;

    private void start() {
        model = new collision2_2(new String[0]);
        view = model._view;
    }

    @AfterEach
    void closeWindows() throws Exception {
        // Pausing stops the simulation's Swing Timer first, so no later tick steps a model whose
        // windows are being disposed.
        if (model != null) onEdt(() -> { model._pause(); return null; });
        // The description window and applet pages are disposed too, so startOpensTheIntroPage,
        // which looks only for a showing frame, cannot pick up one left by an earlier test.
        for (Window window : Window.getWindows()) window.dispose();
    }

    /**
     * The arrays carry the result and any exception out of the lambda, because captured locals
     * must be effectively final. An AssertionError is not an Exception, so it passes this catch;
     * invokeAndWait then throws InvocationTargetException, which still fails the test.
     */
    static <T> T onEdt(Callable<T> task) throws Exception {
        Object[] result = new Object[1];
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null) throw failure[0];
        // Unchecked cast: the caller's target type decides it, as in double t = onEdt(() ->
        // model.t), which unboxes a Double.
        return (T) result[0];
    }

    static void click(javax.swing.AbstractButton button) throws Exception {
        onEdt(() -> { button.doClick(); return null; });
    }

    /** Waits, at most 10 s, until the condition, checked on the event thread, holds. */
    static void waitFor(BooleanSupplier condition) throws Exception {
        // Polls every 10 ms. Once the 10000 ms deadline has passed, the next false check fails
        // with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!onEdt(condition::getAsBoolean)) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            Thread.sleep(10);
        }
    }

    @Test
    void startShowsTheWindowPaused() throws Exception {
        start();
        onEdt(() -> {
            assertEquals("Inelastic Collision", ((Frame) view.mainframe).getTitle());
            assertEquals(800, view.mainframe.getWidth());
            assertEquals(360, view.mainframe.getHeight());
            assertEquals(-225, view.particle1.x);
            assertEquals(225, view.particle2.x);
            assertEquals(50, view.particle1.sizex);
            // The drawn length is sizex times scalex, so only their product is checked.
            assertEquals(40, view.arrow1.sizex * view.arrow1.scalex);
            assertEquals("v1 = 80.00", view.v1.getText());
            assertEquals("v2 = -80.00", view.v2.getText());
            assertTrue(view.reset.isEnabled() && view.play.isEnabled());
            assertFalse(view.pause.isEnabled());
            // The box's "selected" default is not written back: update() shows collisionPause.
            assertFalse(view.checkBoxpPause.isSelected() || model.collisionPause);
            return null;
        });
    }

    @Test
    void playStepsAndPauseStops() throws Exception {
        start();
        click(view.play);
        // With the 0.05 step, t >= 0.5 means at least ten steps have run.
        waitFor(() -> model.t >= 0.5);
        onEdt(() -> {
            assertTrue(view.pause.isEnabled());
            assertFalse(view.play.isEnabled() || view.reset.isEnabled());
            // Timer ticks also run on the event thread, so none fires during this task, and x1 and
            // t below come from the same step.
            view.pause.doClick();
            // Each step moves a particle 80 * 0.05 = 4 units.
            assertEquals(-225 + 4 * Math.round(model.t / model.dt), model.x1, 1e-9);
            assertTrue(view.play.isEnabled() && !view.pause.isEnabled());
            return null;
        });
        double t = onEdt(() -> model.t);
        Thread.sleep(200);
        // A stopped timer fires nothing, so t must be the same after the sleep.
        assertEquals(t, onEdt(() -> model.t));
    }

    @Test
    void collisionGivesTheCommonVelocity() throws Exception {
        start();
        onEdt(() -> {
            // Slider 15 gives m1 = 4 and slider 0 gives m2 = 1, the masses used in the calculation
            // below.
            view.slider_m1.setValue(15);
            view.slider_m2.setValue(0);
            view.play.doClick();
            return null;
        });
        waitFor(() -> model.vx1 == model.vx2);
        onEdt(() -> {
            // (4 * 80 - 1 * 80) / (4 + 1)
            assertEquals(48, model.vx1, 1e-9);
            assertEquals("v1 = 48.00", view.v1.getText());
            // The diameters are sqrt(m) * 50, here 100 and 50, so the centres touch at (100 + 50)
            // / 2 = 75.
            assertEquals(75, model.r12, 1e-6);
            return null;
        });
    }

    @Test
    void resetPutsBothParticlesBack() throws Exception {
        start();
        click(view.play);
        waitFor(() -> model.t >= 0.3);
        // The reset button is disabled while playing, and doClick on a disabled button does
        // nothing, so the test pauses first.
        click(view.pause);
        click(view.reset);
        onEdt(() -> {
            assertEquals(-225, model.x1);
            assertEquals(225, model.x2);
            assertEquals(80, model.vx1);
            assertEquals(-80, model.vx2);
            assertEquals(-225, view.particle1.x);
            return null;
        });
    }

    @Test
    void massSlidersSnapAndResizeTheParticles() throws Exception {
        start();
        onEdt(() -> {
            view.slider_m1.setValue(15);
            view.slider_m2.setValue(7);
            // Sliders snap to fixed masses: 15 gives 4 and 7 gives 2.4.
            assertEquals(4, model.m1, 1e-9);
            assertEquals(2.4, model.m2, 1e-9);
            assertEquals(100, view.particle1.sizex, 1e-9);
            // sqrt(2.4) * 50 is about 77.46, so dmin is about (100 + 77.46) / 2 = 88.73.
            assertEquals(Math.sqrt(2.4) * 50, view.particle2.sizey, 1e-9);
            assertEquals((100 + Math.sqrt(2.4) * 50) / 2, model.dmin, 1e-9);
            assertEquals("m1=4.0", ((javax.swing.border.TitledBorder) view.slider_m1.getBorder()).getTitle());
            return null;
        });
    }

    @Test
    void speedSliderRestartsBothParticles() throws Exception {
        start();
        click(view.play);
        waitFor(() -> model.t >= 0.3);
        onEdt(() -> {
            // Slider 20 gives v1 = 100, and slider 30 gives 150 (see the next test). Both
            // positions restart, but only vx1 takes the new speed.
            view.sliderV1.setValue(20);
            assertEquals(100, model.v1);
            assertEquals(-225, model.x1);
            assertEquals(225, model.x2);
            assertEquals(100, model.vx1);
            assertEquals(-80, model.vx2);
            return null;
        });
    }

    @Test
    void updateMovesWidgetsWithoutRunningTheirActions() throws Exception {
        start();
        click(view.play);
        waitFor(() -> model.t >= 0.3);
        onEdt(() -> {
            view.pause.doClick();
            // Because v1 is written directly, only update() can move the slider; its action, which
            // would restart the particles, must not run, so x1 stays put.
            model.v1 = 150;
            double x1 = model.x1;
            view.update();
            assertEquals(30, view.sliderV1.getValue());
            assertEquals(x1, model.x1);
            return null;
        });
    }

    @Test
    void velocityFieldsTakeTypedNumbersOnly() throws Exception {
        start();
        onEdt(() -> {
            // A bare number is accepted, so is a number after the field's own label, and "abc" is
            // ignored. In each case the field is rewritten with the 0.00 pattern.
            view.v1.setText("50");
            view.v1.postActionEvent();
            assertEquals(50, model.vx1);
            assertEquals("v1 = 50.00", view.v1.getText());
            view.v2.setText("v2 = -12.5");
            view.v2.postActionEvent();
            assertEquals(-12.5, model.vx2);
            view.v2.setText("abc");
            view.v2.postActionEvent();
            assertEquals(-12.5, model.vx2);
            assertEquals("v2 = -12.50", view.v2.getText());
            return null;
        });
    }

    @Test
    void pausedWhenInContactGoesStageByStage() throws Exception {
        start();
        click(view.checkBoxpPause);
        // Ticking the box starts play as well; the run then pauses itself at contact.
        assertTrue(onEdt(() -> model.collisionPause && model._simulation.isPlaying()));
        waitFor(() -> model._simulation.isPaused());
        onEdt(() -> {
            assertEquals(1, model.collisionStage);
            assertEquals(50, model.r12, 1e-6);
            assertTrue(view.arrowp1.visible && view.arrowp2.visible);
            // m * vx, with the start masses just under 2
            assertEquals(160, view.arrowp1.sizex, 0.01);
            assertEquals(-160, view.arrowp2.sizex, 0.01);
            assertEquals(80, model.vx1);
            // While paused at contact, the first play click moves to stage 2 without starting the
            // timer; the second click resumes the run.
            view.play.doClick();
            assertEquals(2, model.collisionStage);
            assertEquals(0, model.vx1, 1e-9);
            assertEquals(0, view.arrowp1.sizex, 1e-9);
            assertTrue(model._simulation.isPaused());
            view.play.doClick();
            assertTrue(model._simulation.isPlaying());
            return null;
        });
    }

    @Test
    void untickingDropsThePendingStage() throws Exception {
        start();
        click(view.checkBoxpPause);
        waitFor(() -> model.collisionStage == 1);
        onEdt(() -> {
            // Unticking mid-stage clears both flags and resumes, and the collision then finishes
            // in one go.
            view.checkBoxpPause.doClick();
            assertFalse(model.collisionPause || model.collisionView);
            assertTrue(model._simulation.isPlaying());
            return null;
        });
        waitFor(() -> model.vx1 == model.vx2);
        assertTrue(onEdt(() -> model._simulation.isPlaying()));
    }

    @Test
    void pressOnTheDrawingAreaPlays() throws Exception {
        start();
        onEdt(() -> {
            // dispatchEvent delivers the press synchronously, so isPlaying can be checked straight
            // after it.
            view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, MouseEvent.MOUSE_PRESSED, 0, 0, 400, 100, 1, false));
            assertTrue(model._simulation.isPlaying());
            return null;
        });
    }

    /** Run in a child JVM by the exit test: starts the program, plays, then closes its window. */
    public static void main(String[] args) throws Exception {
        collision2_2 program = new collision2_2(args);
        // The hook runs whichever way the JVM ends, and it prints whether the timer was still
        // running.
        Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing at exit: " + program._simulation.isPlaying())));
        SwingUtilities.invokeAndWait(() -> {
            program._play();
            Window frame = (Window) program._view.mainframe;
            // If closing the window does not end the JVM, the System.exit(3) below does, and exit
            // value 3 fails the parent test, which expects 0.
            frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        });
        System.exit(3);
    }

    @Test
    void closingTheWindowStopsAndEnds() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Same JRE and class path as this JVM; redirectErrorStream merges stderr into the output
        // shown in assertion messages.
        Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "collision2.collision2Test").redirectErrorStream(true).start();
        // Bounded at 60 s, so a child that never exits fails the test instead of hanging it.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, process.exitValue(), output);
        assertTrue(output.contains("playing at exit: false"), output);
    }

    @Test
    void startOpensTheIntroPage() throws Exception {
        start();
        Frame description = null;
        for (Frame frame : Frame.getFrames()) {
            if ("Description".equals(frame.getTitle()) && frame.isShowing()) description = frame;
        }
        // The description window holds one tab pane, and each page added to it is a JEditorPane
        // inside a JScrollPane.
        JTabbedPane tabs = (JTabbedPane) ((javax.swing.JFrame) description).getContentPane().getComponent(0);
        assertEquals("Intro Page", tabs.getTitleAt(0));
        JEditorPane page = (JEditorPane) ((JScrollPane) tabs.getComponentAt(0)).getViewport().getView();
        // The page text is read on the event thread, which lays the page out once the window
        // shows.
        waitFor(() -> page.getText().contains("perfectly inelastic"));
    }

    @Test
    void appletRunsInsideThePage() throws Exception {
        // AppletViewer titles the page with the class name and holds the applet as its first
        // component.
        appletviewer.AppletViewer.main(new String[] {"collision2.collision2Applet"});
        Frame page = null;
        for (Frame frame : Frame.getFrames()) {
            if ("collision2.collision2Applet".equals(frame.getTitle())) page = frame;
        }
        collision2Applet applet = (collision2Applet) page.getComponent(0);
        model = (collision2_2) applet._model;
        view = model._view;
        waitFor(() -> applet._getMainComponent().isShowing());
        onEdt(() -> {
            assertFalse(view.mainframe.isShowing());
            // The view's window content now sits inside the applet, while the window itself stays
            // hidden.
            assertTrue(SwingUtilities.isDescendingFrom(view.play, applet));
            view.slider_m1.setValue(15);
            view.play.doClick();
            assertTrue(model._simulation.isPlaying());
            applet._reset();
            // Reset returns m1 to its start value, this exact double, whatever slider value was
            // chosen before.
            assertEquals(1.9998999999999998, model.m1);
            assertTrue(model._simulation.isPaused());
            view.play.doClick();
            return null;
        });
        waitFor(() -> model.t >= 0.3);
        Frame closing = page;
        onEdt(() -> {
            applet._initialize();
            assertEquals(-225, model.x1);
            // Closing the page stops and destroys the applet, and the test expects the simulation
            // paused afterwards.
            closing.dispatchEvent(new WindowEvent(closing, WindowEvent.WINDOW_CLOSING));
            assertTrue(model._simulation.isPaused());
            return null;
        });
    }

    @Test
    void appletWithoutAPageOpensItsOwnWindow() throws Exception {
        collision2Applet applet = new collision2Applet();
        // Every stub method returns null, as do getParameter, getCodeBase and getAppletContext.
        applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {AppletStub.class}, (proxy, method, args) -> null));
        applet.init();
        model = (collision2_2) applet._model;
        // With no page to be captured into, the applet has no main component, so the view's own
        // window shows instead.
        assertNull(applet._getMainComponent());
        waitFor(() -> model._view.mainframe.isShowing());
    }
}
