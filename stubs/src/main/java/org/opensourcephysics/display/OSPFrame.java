// Stand-in for the framework class of this name: the frame that ControlFrame makes.
package org.opensourcephysics.display;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class OSPFrame extends JFrame {
    /** Set by an applet: then closing a frame never ends the program. */
    public static boolean appletMode = false;
    /** When true, closing this frame runs onExit and then ends the program. */
    public boolean exit = false;
    public Runnable onExit = null;

    public OSPFrame() {
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                if (!exit) return;
                if (onExit != null) onExit.run();
                if (!appletMode) System.exit(0);
            }
        });
    }
}
