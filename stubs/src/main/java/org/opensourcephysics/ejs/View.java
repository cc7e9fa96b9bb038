// Stand-in for the framework interface of this name: what the framework calls on a view.
package org.opensourcephysics.ejs;

import org.opensourcephysics.ejs.control.ControlElement;

public interface View {

    void update();

    ControlElement getElement(String name);
}
