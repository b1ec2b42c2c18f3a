/*
 * Declares a single operation that reads one byte from chunk data at an index.
 */
package app.blocks;

import chunks.ChunkData;

public interface BlockReader {

    byte readByte(ChunkData d, int i);

}
