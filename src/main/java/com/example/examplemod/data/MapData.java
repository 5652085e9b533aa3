/*
 * Plain holder whose posList starts empty, so a map with no blocks still has a list, while name
 * and start default to null.
 */
package com.example.examplemod.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A saved map, as written to trainer/NAME.json.
 */
public class MapData {
    public String name;
    public int radius;
    public BlockData start;
    public List<BlockData> posList = new ArrayList<>();
}
