package com.zenvatra.backgroundvideorecorder;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * This class is basically just a function object that contains a compare function that compares
 * two Size objects and returns an int based on which has the larger area when its height and width are multiplied
 */
final class  CameraSizeAreaComparator implements Comparator
{

    /**
     * The is just a function that calculates the area of the two objects Size objects and returns an int based on
     * which one had more area
     * @param size1 one of the objects to compare
     * @param size2 the other of the objects to compare
     * @return  an int that's negative if area of size1 > size2, and positive if size2 > size1, and 0 if they
     *          are equal
     */
    @Override
    public int compare(Object size1, Object size2) {
        // Both arguments must be Camera.Size; anything else throws ClassCastException here.
        return compareArea((Camera.Size)size1, (Camera.Size)size2);
    }

    /**
     * The actual compare function for the above compare
     */
    public int compareArea(Camera.Size size1, Camera.Size size2)
    {
        // figure out the areas of the two items
        int size1Product =  size1.width * size1.height;
        // Subtracting size1 from size2 sorts the largest area first: 640x480 (307200) against
        // 320x240 (76800) gives 76800 - 307200 = -230400, so 640x480 comes first.
        int size2Product = size2.width * size2.height;

        // return a value based on which had a higher area
        return size2Product - size1Product;
    }
}
