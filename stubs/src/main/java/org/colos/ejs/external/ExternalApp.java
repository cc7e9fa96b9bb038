// Stand-in for the framework class of this name: the link to an external application.
package org.colos.ejs.external;

public interface ExternalApp {

    /** Sends the initial conditions to the external application again. */
    void resetIC();
}
