// Stand-in for the framework class of this name: the base of a generated model.
package org.opensourcephysics.ejs;

import org.colos.ejs.external.ExternalApp;

public abstract class AbstractModel {
    public String[] __theArguments = null;
    public LauncherApplet __theApplet = null;
    /** No external application is connected to this model, so there is nothing to reset. */
    public ExternalApp _external = () -> { };

    public abstract View getView();

    public abstract Simulation getSimulation();

    public abstract void reset();

    public abstract void initialize();

    public abstract void step();

    public abstract void update();

    public void _play() {
        getSimulation().play();
    }

    public void _pause() {
        getSimulation().pause();
    }

    public void _reset() {
        getSimulation().reset();
    }

    public void _initialize() {
        getSimulation().initialize();
    }

    public void _onExit() {
        getSimulation().pause();
    }
}
