/*
 * Plain data holder: a count and one region, with getters and setters that store values unchecked.
 */
package com.tuya.smart.ipc.panelmore.bean;

/**
 * The motion detection area as the camera keeps it: region0 in percent of the picture.
 */
public class CameraMotionDesignatedScreenBean {
    /**
     * Starts at 1; nothing here keeps it in step with region0.
     */
    private int num = 1;
    /**
     * Null until setRegion0 is called.
     */
    private Region region0;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public Region getRegion0() {
        return region0;
    }

    public void setRegion0(Region region0) {
        this.region0 = region0;
    }

    /**
     * Four floats x, y, xlen and ylen, all 0 until set; no setter checks their range.
     */
    public static class Region {
        private float x;
        private float y;
        private float xlen;
        private float ylen;

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        public float getXlen() {
            return xlen;
        }

        public void setXlen(float xlen) {
            this.xlen = xlen;
        }

        public float getYlen() {
            return ylen;
        }

        public void setYlen(float ylen) {
            this.ylen = ylen;
        }
    }
}
