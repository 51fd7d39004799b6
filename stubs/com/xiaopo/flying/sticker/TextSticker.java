// Stand-in for the sticker library com.xiaopo.flying.sticker (not served), written from the editor's calls.
package com.xiaopo.flying.sticker;

/**
 * Only the type: the editor tests for it and never creates one.
 */
public abstract class TextSticker extends Sticker {
}
