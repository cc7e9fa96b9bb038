/*
 * Ties a collision2_2 model to a new collision2View and sets the run rate to 20 frames per second
 * with one step per display. It also resets the model and adds an intro description page. The
 * constructor stores itself and the new view in the model's _simulation and _view fields before
 * reset is called. getWindowsList names the one window. setViewLocale sets the titles, sizes,
 * formats and button texts of named view elements to translated strings, falling back to the given
 * English defaults.
 */
package collision2;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.opensourcephysics.ejs.Simulation;

class collision2Simulation extends Simulation {

    public collision2Simulation(collision2_2 _model, String _name, Frame _f, URL _codebase, boolean _bshow_at_the_beginning) {
        setCodebase(_codebase);
        setModel(_model);
        // The model's back-references are filled before setView and reset run.
        _model._simulation = this;
        setView(_model._view = new collision2View(this, _name, _f));
        setFPS(20);
        setStepsPerDisplay(1);
        // Both branches disable autoplay and reset. They differ only in whether reset comes before
        // or after autoplay is set.
        if (_bshow_at_the_beginning) {
            setAutoplay(false);
            reset();
        }
        else {
            reset();
            setAutoplay(false);
        }
        addDescriptionPage("Intro Page", "collision2_Intro 1.html");
    }

    public ArrayList getWindowsList() {
        ArrayList _array_return = new ArrayList();
        _array_return.add("mainframe");
        return _array_return;
    }

    protected void setViewLocale() {
        // Each translateString call looks up a resource key and returns the second argument when
        // no translation is found. The default size here is wrapped in quotes, unlike the v1 and
        // v2 sizes.
        getView().getElement("mainframe").setProperty("title", translateString("View.mainframe.title", "Inelastic Collision")).setProperty("size", translateString("View.mainframe.size", "\"800,360\""));
        // Elements fetched without setting any property get no localized text. The returned
        // element is discarded.
        getView().getElement("panel2");
        getView().getElement("panelM");
        getView().getElement("slider_m1").setProperty("format", translateString("View.slider_m1.format", "m1=0.0"));
        getView().getElement("slider_m2").setProperty("format", translateString("View.slider_m2.format", "m2=0.0"));
        getView().getElement("sliderV1").setProperty("format", translateString("View.sliderV1.format", "v1=0.0"));
        getView().getElement("sliderV2").setProperty("format", translateString("View.sliderV2.format", "v2=0.0"));
        getView().getElement("panel");
        getView().getElement("reset").setProperty("text", translateString("View.reset.text", "reset"));
        getView().getElement("pause").setProperty("text", translateString("View.pause.text", "pause"));
        getView().getElement("play").setProperty("text", translateString("View.play.text", "play"));
        getView().getElement("checkBoxpPause").setProperty("text", translateString("View.checkBoxpPause.text", "paused when in contact"));
        getView().getElement("drawingPanel");
        getView().getElement("particle1");
        getView().getElement("particle2");
        getView().getElement("arrow1");
        getView().getElement("arrow2");
        getView().getElement("arrowp1");
        getView().getElement("arrowp2");
        getView().getElement("arrown1");
        getView().getElement("arrown2");
        getView().getElement("Panel");
        getView().getElement("v1").setProperty("format", translateString("View.v1.format", "v1 = 0.00")).setProperty("size", translateString("View.v1.size", "100,30"));
        getView().getElement("v2").setProperty("format", translateString("View.v2.format", "v2 = 0.00")).setProperty("size", translateString("View.v2.size", "100,30"));
    }

}

/*
 * EJS Generating Class collision2Simulation contains code for a Simulation.
 * It controls the views and the calling of the object's methods.
 * The model is an instance of collision2_2 and the view is
 * an instance of collision2View.
 */
