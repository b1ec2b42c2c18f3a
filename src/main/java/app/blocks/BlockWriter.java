/*
 * Declares writes of a type byte into chunk data at an index, with later methods taking extra byte
 * arguments after the type.
 */
package app.blocks;

import chunks.ChunkData;

public interface BlockWriter {

    void setCell(ChunkData d, int i, byte type);

    void setPair(ChunkData d, int i, byte type, byte itemId);

    void fillRow(ChunkData d, int i, byte type, byte l, byte r);

    void fillRegion(ChunkData d, int i, byte type, byte l, byte r, byte b);
}
