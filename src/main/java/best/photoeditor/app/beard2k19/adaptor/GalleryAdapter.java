package best.photoeditor.app.beard2k19.adaptor;

/**
 * Only the type of a field in the sticker editor, which never uses it.
 */
public class GalleryAdapter {
}
