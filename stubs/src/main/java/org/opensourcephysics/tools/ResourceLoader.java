// Stand-in for the framework class of this name: finds resources along a list of search paths.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class ResourceLoader {
    private static final ArrayList<String> searchPaths = new ArrayList<>();

    public static void addSearchPath(String path) {
        searchPaths.add(path);
    }

    /**
     * Joins each search path with the name and looks for it, first as a file below the working
     * folder, then on the classpath. Returns null where none is found.
     */
    public static URL getResource(String name) {
        for (String path : searchPaths) {
            String joined = path.isEmpty() || path.endsWith("/") ? path + name : path + "/" + name;
            File file = new File(joined);
            try {
                if (file.isFile()) return file.toURI().toURL();
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(joined, e);
            }
            URL url = ResourceLoader.class.getClassLoader().getResource(joined);
            if (url != null) return url;
        }
        return null;
    }
}
