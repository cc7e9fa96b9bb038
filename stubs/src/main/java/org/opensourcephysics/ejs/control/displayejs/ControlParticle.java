// Stand-in for the framework class of this name: a particle in a drawing panel.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.ejs.control.ControlElement;

/** Nothing in the view is draggable, so "enabled" is not used; the filled circle is the one style. */
public class ControlParticle extends ControlElement {
    protected final InteractiveParticle particle;

    public ControlParticle() {
        this(new InteractiveParticle());
    }

    protected ControlParticle(InteractiveParticle particle) {
        this.particle = particle;
    }

    public Object getObject() {
        return particle;
    }

    protected void set(String property, Object value) {
        switch (property) {
            case "x": particle.x = toDouble(value); break;
            case "y": particle.y = toDouble(value); break;
            case "sizex": particle.sizex = toDouble(value); break;
            case "sizey": particle.sizey = toDouble(value); break;
            case "visible": particle.visible = toBoolean(value); break;
            case "color": particle.color = toColor(value); break;
            default: break;
        }
    }
}
