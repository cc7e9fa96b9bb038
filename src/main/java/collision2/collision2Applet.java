/*
 * Runs the collision2_2 model as an applet. init builds the model, then takes its simulation and
 * view, and gives the simulation its parent component before calling initEmersion. When a parent
 * frame exists, the model is named "mainframe" and that window is captured into the applet.
 * _reset, _initialize and stop pass straight to the model.
 */
package collision2;

import java.awt.Component;

import org.opensourcephysics.display.OSPFrame;
import org.opensourcephysics.ejs.LauncherApplet;

public class collision2Applet extends LauncherApplet {

    static {
        // Runs once when the class loads, so applet mode is set before init builds any frame.
        OSPFrame.appletMode = true;
    }

    private Component mainComponent = null;

    public void init() {
        super.init();
        if (getParentFrame() != null) {
            _model = new collision2_2("mainframe", getParentFrame(), getCodeBase(), this, null, true);
            _simulation = _model.getSimulation();
            _view = _model.getView();
            mainComponent = captureWindow(_model.getView(), "mainframe");
        }
        else {
            _model = new collision2_2(null, null, getCodeBase(), this, null, true);
            _simulation = _model.getSimulation();
            _view = _model.getView();
        }
        // mainComponent is null here unless the captured-window branch ran.
        _simulation.setParentComponent(mainComponent);
        _simulation.initEmersion();
    }

    public Component _getMainComponent() {
        return mainComponent;
    }

    public void _reset() {
        _model._reset();
    }

    public void _initialize() {
        _model._initialize();
    }

    public void stop() {
        _model._onExit();
    }

}
