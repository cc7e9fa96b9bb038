// Stand-in for the framework class of this name: an arrow in a drawing panel.
package org.opensourcephysics.ejs.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlParticle {

    public ControlArrow() {
        super(new InteractiveArrow());
    }

    protected void set(String property, Object value) {
        InteractiveArrow arrow = (InteractiveArrow) particle;
        switch (property) {
            case "scalex": arrow.scalex = toDouble(value); break;
            case "scaley": arrow.scaley = toDouble(value); break;
            case "stroke": arrow.stroke = (float) toDouble(value); break;
            default: super.set(property, value);
        }
    }
}
