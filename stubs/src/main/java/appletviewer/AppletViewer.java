// Stand-in for an applet's host, a browser's Java plug-in, which can't run here: it does the
// page's part and no more.
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Usage: AppletViewer className. Shows the applet in a frame, the page, with the working folder
 * as its code base; closing the page stops and destroys the applet.
 */
public class AppletViewer implements AppletStub {

    public static void main(String[] args) throws ReflectiveOperationException {
        Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        applet.setStub(new AppletViewer());
        Frame page = new Frame(args[0]);
        page.add(applet);
        page.setSize(800, 360);
        page.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                applet.stop();
                applet.destroy();
                page.dispose();
            }
        });
        applet.init();
        applet.start();
        page.setVisible(true);
    }

    public boolean isActive() {
        return true;
    }

    public URL getDocumentBase() {
        return getCodeBase();
    }

    public URL getCodeBase() {
        try {
            return new File("").getAbsoluteFile().toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getParameter(String name) {
        return null;
    }

    public AppletContext getAppletContext() {
        return null;
    }

    public void appletResize(int width, int height) {
    }
}
