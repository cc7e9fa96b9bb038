/*
 * Builds the Swing window of an interactive two-particle collision simulation and keeps named
 * control variables in step with the public fields of the model obtained from the simulation. The
 * constructor registers the simulation and model as targets, resets the model and builds the
 * component tree in createControl. It then attaches one listener per variable name. read(String)
 * copies a single named variable from the controls into the matching model field, and
 * propagateValues pushes every model field, plus the simulation's play and pause state, back into
 * the controls. Adding a model variable means adding it in three places: the listener list,
 * read(String) and propagateValues.
 */
package collision2;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.opensourcephysics.display.InteractivePanel;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.View;
import org.opensourcephysics.ejs.control.EjsControl;

class collision2View extends EjsControl implements View {
    /**
     * Simulation that owns the model, and the source of the play/pause flags and translated
     * strings used below.
     */
    private collision2Simulation _simulation;
    /**
     * Model whose public fields are read and written by name; it is the simulation's model cast to
     * collision2_2, so a different model type fails with a ClassCastException in the constructor.
     */
    private final collision2_2 _model;
    /**
     * Each public component field holds the Swing or drawing object returned by getObject for the
     * element of the same name in createControl.
     */
    public Component mainframe;
    public JPanel panel2;
    public JPanel panelM;
    public JSlider slider_m1;
    public JSlider slider_m2;
    public JSlider sliderV1;
    public JSlider sliderV2;
    public JPanel panel;
    public JButton reset;
    public JButton pause;
    public JButton play;
    public JCheckBox checkBoxpPause;
    public InteractivePanel drawingPanel;
    public InteractiveParticle particle1;
    public InteractiveParticle particle2;
    public InteractiveArrow arrow1;
    public InteractiveArrow arrow2;
    public InteractiveArrow arrowp1;
    public InteractiveArrow arrowp2;
    public InteractiveArrow arrown1;
    public InteractiveArrow arrown2;
    public JPanel Panel;
    public JTextField v1;
    public JTextField v2;

    /**
     * Construction order matters here: the model is reset before initialize and before any control
     * exists, so the first update pushes reset values into the widgets.
     */
    public collision2View(final collision2Simulation simulation, final String _name, final Frame _frame) {
        super(simulation, _name, _frame);
        // Registers the simulation under the name used by the controls, and assigns the field in
        // the same expression.
        addTarget("_simulation", _simulation = simulation);
        // The model is reachable by the name _model, which the action strings in createControl
        // use, such as "_model._method_for_reset_action()".
        addTarget("_model", _model = ((collision2_2) simulation.getModel()));
        _model.reset();
        initialize();
        // Simulation updates are turned off while the controls are built and filled, then turned
        // back on after the second update.
        setUpdateSimulation(false);
        try {
            // If the jnlp.codebase property is missing or is not a valid URL, the URL constructor
            // throws, the exception is swallowed and no user codebase is set.
            this.setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
        } catch (Exception ignored) { }
        // The update before createControl and the one after it both run with simulation updates
        // off, so the new widgets receive model values before any listener is attached.
        update();
        createControl();
        update();
        setUpdateSimulation(true);
        // Each model variable name gets an action string of the form apply("name"); these are
        // attached only after every control exists and both update passes have run.
        this.addListener("xmin", "apply(\"xmin\")");
        this.addListener("xmax", "apply(\"xmax\")");
        this.addListener("ymin", "apply(\"ymin\")");
        this.addListener("ymax", "apply(\"ymax\")");
        this.addListener("t", "apply(\"t\")");
        this.addListener("dt", "apply(\"dt\")");
        this.addListener("size", "apply(\"size\")");
        this.addListener("size1", "apply(\"size1\")");
        this.addListener("size2", "apply(\"size2\")");
        this.addListener("max", "apply(\"max\")");
        this.addListener("min", "apply(\"min\")");
        this.addListener("x1", "apply(\"x1\")");
        this.addListener("y1", "apply(\"y1\")");
        this.addListener("vx1", "apply(\"vx1\")");
        this.addListener("vy1", "apply(\"vy1\")");
        this.addListener("x2", "apply(\"x2\")");
        this.addListener("y2", "apply(\"y2\")");
        this.addListener("vx2", "apply(\"vx2\")");
        this.addListener("vy2", "apply(\"vy2\")");
        this.addListener("m1", "apply(\"m1\")");
        this.addListener("m2", "apply(\"m2\")");
        this.addListener("v1", "apply(\"v1\")");
        this.addListener("v2", "apply(\"v2\")");
        this.addListener("vcst", "apply(\"vcst\")");
        this.addListener("vafter", "apply(\"vafter\")");
        this.addListener("ddt", "apply(\"ddt\")");
        this.addListener("cs", "apply(\"cs\")");
        this.addListener("sc", "apply(\"sc\")");
        this.addListener("vp1", "apply(\"vp1\")");
        this.addListener("vp2", "apply(\"vp2\")");
        this.addListener("vn1", "apply(\"vn1\")");
        this.addListener("vn2", "apply(\"vn2\")");
        this.addListener("vp3", "apply(\"vp3\")");
        this.addListener("vp4", "apply(\"vp4\")");
        this.addListener("r12", "apply(\"r12\")");
        this.addListener("mcm", "apply(\"mcm\")");
        this.addListener("momentum", "apply(\"momentum\")");
        this.addListener("Vrel", "apply(\"Vrel\")");
        this.addListener("eta", "apply(\"eta\")");
        this.addListener("dmin", "apply(\"dmin\")");
        this.addListener("collisionPause", "apply(\"collisionPause\")");
        this.addListener("collisionStage", "apply(\"collisionStage\")");
        this.addListener("collisionView", "apply(\"collisionView\")");
        this.addListener("dx", "apply(\"dx\")");
        this.addListener("dy", "apply(\"dy\")");
        this.addListener("px1", "apply(\"px1\")");
        this.addListener("px2", "apply(\"px2\")");
        this.addListener("py1", "apply(\"py1\")");
        this.addListener("py2", "apply(\"py2\")");
        this.addListener("nx1", "apply(\"nx1\")");
        this.addListener("nx2", "apply(\"nx2\")");
        this.addListener("ny1", "apply(\"ny1\")");
        this.addListener("ny2", "apply(\"ny2\")");
    }

    /**
     * Reads nothing; all per-variable transfer from controls to model goes through read(String).
     */
    public void read() {
    }

    /**
     * Copies one control variable into the model field of the same name. Each test compares a
     * string literal with equals, so a null or unknown name matches no branch and changes nothing.
     * Names are case-sensitive, as with "Vrel". There is no else, so every test runs, but the
     * names are distinct and at most one assignment happens.
     */
    public void read(final String _variable) {
        // Plain doubles are read with getDouble; the two flags collisionPause and collisionView
        // use getBoolean and collisionStage uses getInt, so each getter must match the model
        // field's type.
        if ("xmin".equals(_variable)) _model.xmin = getDouble("xmin");
        if ("xmax".equals(_variable)) _model.xmax = getDouble("xmax");
        if ("ymin".equals(_variable)) _model.ymin = getDouble("ymin");
        if ("ymax".equals(_variable)) _model.ymax = getDouble("ymax");
        if ("t".equals(_variable)) _model.t = getDouble("t");
        if ("dt".equals(_variable)) _model.dt = getDouble("dt");
        if ("size".equals(_variable)) _model.size = getDouble("size");
        if ("size1".equals(_variable)) _model.size1 = getDouble("size1");
        if ("size2".equals(_variable)) _model.size2 = getDouble("size2");
        if ("max".equals(_variable)) _model.max = getDouble("max");
        if ("min".equals(_variable)) _model.min = getDouble("min");
        if ("x1".equals(_variable)) _model.x1 = getDouble("x1");
        if ("y1".equals(_variable)) _model.y1 = getDouble("y1");
        if ("vx1".equals(_variable)) _model.vx1 = getDouble("vx1");
        if ("vy1".equals(_variable)) _model.vy1 = getDouble("vy1");
        if ("x2".equals(_variable)) _model.x2 = getDouble("x2");
        if ("y2".equals(_variable)) _model.y2 = getDouble("y2");
        if ("vx2".equals(_variable)) _model.vx2 = getDouble("vx2");
        if ("vy2".equals(_variable)) _model.vy2 = getDouble("vy2");
        if ("m1".equals(_variable)) _model.m1 = getDouble("m1");
        if ("m2".equals(_variable)) _model.m2 = getDouble("m2");
        if ("v1".equals(_variable)) _model.v1 = getDouble("v1");
        if ("v2".equals(_variable)) _model.v2 = getDouble("v2");
        if ("vcst".equals(_variable)) _model.vcst = getDouble("vcst");
        if ("vafter".equals(_variable)) _model.vafter = getDouble("vafter");
        if ("ddt".equals(_variable)) _model.ddt = getDouble("ddt");
        if ("cs".equals(_variable)) _model.cs = getDouble("cs");
        if ("sc".equals(_variable)) _model.sc = getDouble("sc");
        if ("vp1".equals(_variable)) _model.vp1 = getDouble("vp1");
        if ("vp2".equals(_variable)) _model.vp2 = getDouble("vp2");
        if ("vn1".equals(_variable)) _model.vn1 = getDouble("vn1");
        if ("vn2".equals(_variable)) _model.vn2 = getDouble("vn2");
        if ("vp3".equals(_variable)) _model.vp3 = getDouble("vp3");
        if ("vp4".equals(_variable)) _model.vp4 = getDouble("vp4");
        if ("r12".equals(_variable)) _model.r12 = getDouble("r12");
        if ("mcm".equals(_variable)) _model.mcm = getDouble("mcm");
        if ("momentum".equals(_variable)) _model.momentum = getDouble("momentum");
        if ("Vrel".equals(_variable)) _model.Vrel = getDouble("Vrel");
        if ("eta".equals(_variable)) _model.eta = getDouble("eta");
        if ("dmin".equals(_variable)) _model.dmin = getDouble("dmin");
        // collisionPause is also bound to the checkbox built in createControl, so ticking it
        // reaches the model through this branch.
        if ("collisionPause".equals(_variable)) _model.collisionPause = getBoolean("collisionPause");
        if ("collisionStage".equals(_variable)) _model.collisionStage = getInt("collisionStage");
        if ("collisionView".equals(_variable)) _model.collisionView = getBoolean("collisionView");
        if ("dx".equals(_variable)) _model.dx = getDouble("dx");
        if ("dy".equals(_variable)) _model.dy = getDouble("dy");
        if ("px1".equals(_variable)) _model.px1 = getDouble("px1");
        if ("px2".equals(_variable)) _model.px2 = getDouble("px2");
        if ("py1".equals(_variable)) _model.py1 = getDouble("py1");
        if ("py2".equals(_variable)) _model.py2 = getDouble("py2");
        if ("nx1".equals(_variable)) _model.nx1 = getDouble("nx1");
        if ("nx2".equals(_variable)) _model.nx2 = getDouble("nx2");
        if ("ny1".equals(_variable)) _model.ny1 = getDouble("ny1");
        if ("ny2".equals(_variable)) _model.ny2 = getDouble("ny2");
    }

    /**
     * Pushes the whole model state into the controls in one pass, with no check for which values
     * changed.
     */
    public void propagateValues() {
        // _isPlaying and _isPaused are not model fields; they feed the "enabled" properties of the
        // play, pause and reset buttons in createControl.
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        // From here on, each model field is sent under its own name, in the same order as
        // read(String).
        setValue("xmin", _model.xmin);
        setValue("xmax", _model.xmax);
        setValue("ymin", _model.ymin);
        setValue("ymax", _model.ymax);
        setValue("t", _model.t);
        setValue("dt", _model.dt);
        setValue("size", _model.size);
        setValue("size1", _model.size1);
        setValue("size2", _model.size2);
        setValue("max", _model.max);
        setValue("min", _model.min);
        setValue("x1", _model.x1);
        setValue("y1", _model.y1);
        setValue("vx1", _model.vx1);
        setValue("vy1", _model.vy1);
        setValue("x2", _model.x2);
        setValue("y2", _model.y2);
        setValue("vx2", _model.vx2);
        setValue("vy2", _model.vy2);
        setValue("m1", _model.m1);
        setValue("m2", _model.m2);
        setValue("v1", _model.v1);
        setValue("v2", _model.v2);
        setValue("vcst", _model.vcst);
        setValue("vafter", _model.vafter);
        setValue("ddt", _model.ddt);
        setValue("cs", _model.cs);
        setValue("sc", _model.sc);
        setValue("vp1", _model.vp1);
        setValue("vp2", _model.vp2);
        setValue("vn1", _model.vn1);
        setValue("vn2", _model.vn2);
        setValue("vp3", _model.vp3);
        setValue("vp4", _model.vp4);
        setValue("r12", _model.r12);
        setValue("mcm", _model.mcm);
        setValue("momentum", _model.momentum);
        setValue("Vrel", _model.Vrel);
        setValue("eta", _model.eta);
        setValue("dmin", _model.dmin);
        // Two booleans and one int are pushed here; setValue overloads take the field's own type.
        setValue("collisionPause", _model.collisionPause);
        setValue("collisionStage", _model.collisionStage);
        setValue("collisionView", _model.collisionView);
        setValue("dx", _model.dx);
        setValue("dy", _model.dy);
        setValue("px1", _model.px1);
        setValue("px2", _model.px2);
        setValue("py1", _model.py1);
        setValue("py2", _model.py2);
        setValue("nx1", _model.nx1);
        setValue("nx2", _model.nx2);
        setValue("ny1", _model.ny1);
        setValue("ny2", _model.ny2);
    }

    /**
     * Creates every element by control class name and element name, and wires each to its
     * container through the "parent" property; each parent is created earlier in this method than
     * its children. Property values that name a model variable bind that property to the variable,
     * and every element carries the same second action, updateAfterModelAction().
     */
    private void createControl() {
        // A hidden frame of its own class, created before the visible one, with visible set to
        // false and a fixed size of 100 by 100.
        addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
        // Main window: closing it runs _model._onExit() and exits. Title and size are looked up by
        // key with translateString, falling back to the given defaults; the size default carries
        // its own quote marks.
        mainframe = (Component) addNamed("org.opensourcephysics.ejs.control.swing.ControlFrame", "mainframe").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.mainframe.title", "Inelastic Collision")).setProperty("layout", "border").setProperty("visible", "true").setProperty("size", _simulation.translateString("View.mainframe.size", "\"800,360\"")).getObject();
        // panel2 sits at the south of the main frame and stacks the slider row and the button row
        // vertically.
        panel2 = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "panel2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "mainframe").setProperty("layout", "vbox").getObject();
        // A grid of one row and any number of columns, so the four sliders added below sit side by
        // side.
        panelM = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "panelM").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel2").setProperty("layout", "grid:1,0,0,0").getObject();
        // Mass slider for m1 over the range 1.0 to 4.0, starting just under 2, with 16 ticks and
        // "closest" set so the knob snaps to a tick. Dragging calls the model's drag method for
        // this slider.
        slider_m1 = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider", "slider_m1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelM").setProperty("variable", "m1").setProperty("value", "1.9998999999999998").setProperty("minimum", "1.0").setProperty("maximum", "4.").setProperty("format", _simulation.translateString("View.slider_m1.format", "m1=0.0")).setProperty("ticks", "16").setProperty("closest", "true").setProperty("dragaction", "_model._method_for_slider_m1_dragaction()").getObject();
        // Same range, ticks and starting value as slider_m1, bound to m2 instead.
        slider_m2 = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider", "slider_m2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panelM").setProperty("variable", "m2").setProperty("value", "1.9998999999999998").setProperty("minimum", "1.0").setProperty("maximum", "4.0").setProperty("format", _simulation.translateString("View.slider_m2.format", "m2=0.0")).setProperty("ticks", "16").setProperty("closest", "true").setProperty("dragaction", "_model._method_for_slider_m2_dragaction()").getObject();
        // Speed slider bound to v1 over 0 to 200 with 41 ticks; it sets no starting value, so it
        // shows whatever v1 the first update pushed.
        sliderV1 = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider", "sliderV1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panelM").setProperty("variable", "v1").setProperty("minimum", "0.").setProperty("maximum", "200.").setProperty("format", _simulation.translateString("View.sliderV1.format", "v1=0.0")).setProperty("ticks", "41").setProperty("closest", "true").setProperty("dragaction", "_model._method_for_sliderV1_dragaction()").getObject();
        // Same range and ticks as sliderV1, bound to v2.
        sliderV2 = (JSlider) addNamed("org.opensourcephysics.ejs.control.swing.ControlSlider", "sliderV2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panelM").setProperty("variable", "v2").setProperty("minimum", "0.").setProperty("maximum", "200.").setProperty("format", _simulation.translateString("View.sliderV2.format", "v2=0.0")).setProperty("ticks", "41").setProperty("closest", "true").setProperty("dragaction", "_model._method_for_sliderV2_dragaction()").getObject();
        // Horizontal row of buttons and the checkbox, placed at the south of panel2 below the
        // sliders.
        panel = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "panel2").setProperty("layout", "hbox").getObject();
        // Enabled only while the simulation is paused, through the _isPaused value set in
        // propagateValues.
        reset = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel").setProperty("text", _simulation.translateString("View.reset.text", "reset")).setProperty("enabled", "_isPaused").setProperty("action", "_model._method_for_reset_action()").getObject();
        // Enabled only while playing, so pause and play are never both enabled from the same
        // state.
        pause = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "pause").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel").setProperty("text", _simulation.translateString("View.pause.text", "pause")).setProperty("enabled", "_isPlaying").setProperty("action", "_model._method_for_pause_action()").getObject();
        // Uses the same _isPaused binding as reset, so play and reset are enabled and disabled
        // together.
        play = (JButton) addNamed("org.opensourcephysics.ejs.control.swing.ControlButton", "play").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel").setProperty("text", _simulation.translateString("View.play.text", "play")).setProperty("enabled", "_isPaused").setProperty("action", "_model._method_for_play_action()").getObject();
        // Bound to the model's collisionPause flag and selected at start; its label says the run
        // pauses when the particles touch.
        checkBoxpPause = (JCheckBox) addNamed("org.opensourcephysics.ejs.control.swing.ControlCheckBox", "checkBoxpPause").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel").setProperty("variable", "collisionPause").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.checkBoxpPause.text", "paused when in contact")).setProperty("enabled", "true").setProperty("action", "_model._method_for_checkBoxpPause_action()").getObject();
        // Drawing area in the center of the frame with autoscaling off, so the visible region is
        // fixed by the model's xmin, xmax, ymin and ymax. "square" keeps one unit the same length
        // on both axes. Clicks run the model's drawingPanel action.
        drawingPanel = (InteractivePanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlDrawingPanel", "drawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "mainframe").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "xmin").setProperty("maximumX", "xmax").setProperty("minimumY", "ymin").setProperty("maximumY", "ymax").setProperty("action", "_model._method_for_drawingPanel_action()").setProperty("square", "true").getObject();
        // Blue filled circle at (x1, y1) whose width and height both follow size1; enabled is
        // false, so the user cannot drag it.
        particle1 = (InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle", "particle1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizex", "size1").setProperty("sizey", "size1").setProperty("enabled", "false").setProperty("style", "FILLED_CIRCLE").setProperty("color", "blue").getObject();
        // Red counterpart of particle1, placed at (x2, y2) and sized by size2.
        particle2 = (InteractiveParticle) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlParticle", "particle2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "size2").setProperty("sizey", "size2").setProperty("enabled", "false").setProperty("style", "FILLED_CIRCLE").setProperty("color", "red").getObject();
        // Velocity arrow of particle 1, drawn from (x1, y1) with components vx1 and vy1 scaled by
        // 0.5; for example, vx1 = 4 and vy1 = 0 draw a horizontal arrow 2 units long.
        arrow1 = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "arrow1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizex", "vx1").setProperty("sizey", "vy1").setProperty("scalex", "0.5").setProperty("scaley", "0.5").setProperty("visible", "true").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("stroke", "3").getObject();
        // Same as arrow1 for particle 2, drawn from (x2, y2) with vx2 and vy2.
        arrow2 = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "arrow2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "vx2").setProperty("sizey", "vy2").setProperty("scalex", "0.5").setProperty("scaley", "0.5").setProperty("visible", "true").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("stroke", "3").getObject();
        // Gray arrow from x1 with components px1 and py1. Its y is not a variable name but an
        // expression between percent signs that calls a model method. It shows only while
        // collisionView is true.
        arrowp1 = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "arrowp1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "%_model._method_for_arrowp1_y()%").setProperty("sizex", "px1").setProperty("sizey", "py1").setProperty("scalex", "0.5").setProperty("scaley", "0.5").setProperty("visible", "collisionView").setProperty("enabled", "false").setProperty("color", "gray").setProperty("stroke", "3").getObject();
        // Green counterpart of arrowp1 for particle 2; its y also comes from a model method, and
        // it is shown under the same collisionView flag.
        arrowp2 = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "arrowp2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "%_model._method_for_arrowp2_y()%").setProperty("sizex", "px2").setProperty("sizey", "py2").setProperty("scalex", "0.5").setProperty("scaley", "0.5").setProperty("visible", "collisionView").setProperty("enabled", "false").setProperty("color", "green").setProperty("stroke", "3").getObject();
        // Black arrow from (x1, y1) with components nx1 and ny1, created with visible set to false
        // and never bound to a variable that could show it.
        arrown1 = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "arrown1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizex", "nx1").setProperty("sizey", "ny1").setProperty("scalex", "0.5").setProperty("scaley", "0.5").setProperty("visible", "false").setProperty("enabled", "false").setProperty("color", "black").getObject();
        // Black arrow for particle 2 from (x2, y2) with components nx2 and ny2, created hidden
        // like arrown1.
        arrown2 = (InteractiveArrow) addNamed("org.opensourcephysics.ejs.control.displayejs.ControlArrow", "arrown2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "nx2").setProperty("sizey", "ny2").setProperty("scalex", "0.5").setProperty("scaley", "0.5").setProperty("visible", "false").setProperty("enabled", "false").setProperty("color", "black").getObject();
        // Top strip of the main frame holding the two velocity readouts, west and east.
        Panel = (JPanel) addNamed("org.opensourcephysics.ejs.control.swing.ControlPanel", "Panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "mainframe").setProperty("layout", "border").getObject();
        // The field named v1 shows the model's vx1, not the slider variable v1, so the slider and
        // this field can show different numbers. It uses the format "v1 = 0.00", in blue to match
        // particle1.
        v1 = (JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "v1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "Panel").setProperty("variable", "vx1").setProperty("format", _simulation.translateString("View.v1.format", "v1 = 0.00")).setProperty("size", _simulation.translateString("View.v1.size", "100,30")).setProperty("foreground", "blue").setProperty("font", "Dialog,PLAIN,15").getObject();
        // Likewise, the field named v2 shows vx2 rather than v2, in red to match particle2.
        v2 = (JTextField) addNamed("org.opensourcephysics.ejs.control.swing.ControlNumberField", "v2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "Panel").setProperty("variable", "vx2").setProperty("format", _simulation.translateString("View.v2.format", "v2 = 0.00")).setProperty("size", _simulation.translateString("View.v2.size", "100,30")).setProperty("foreground", "red").setProperty("font", "Dialog,PLAIN,15").getObject();
    }
}
