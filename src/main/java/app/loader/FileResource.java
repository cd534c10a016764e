/*
 * Holds a File as a Glide resource via SimpleResource, adding nothing.
 */
package app.loader;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public class FileResource extends SimpleResource<File> {
    public FileResource(File file) {
        super(file);
    }
}
