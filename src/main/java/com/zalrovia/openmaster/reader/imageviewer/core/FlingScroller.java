/*
 * Fling motion model. startScroll records the start point, the bounds and the velocity vector,
 * then derives a duration and a total distance from the speed. The caller then calls computeScroll
 * each frame with a progress from 0 to 1 and reads getCurrentX and getCurrentY. Positions follow
 * an ease-out curve and stop at the bound in the direction of travel.
 */
package com.zalrovia.openmaster.reader.imageviewer.core;

/**
 * 
 * 惯性fling实现类，计算当前x/y值和当前速度，获取持续时间
 * 
 *
 */
public class FlingScroller {

    private int startY;
    private int startX;

    private int velocity;
    private int duration;
    private double directionX;
    private double directionY;

    private int minX;
    private int maxX;
    private int minY;
    private int maxY;

    private int finalX;
    private int finalY;

    private int currentX;
    private int currentY;
    private double currentVelocity;

    private static final int IDEAL_DURATION = 50;
    private static final double DURATION_POWER = 0.3333333333333333d;

    /**
     * Moves velocity*progress pixels along the unit direction. It clamps to maxX only when moving
     * right from at or inside maxX, and to minX only when moving left from at or inside minX. A
     * start already past the bound in its direction of travel, or a zero direction, is returned
     * unclamped.
     */
    private int computeFlingX(float progress) {
        int distance = (int) Math.round(startX + velocity * progress * directionX);
        if (directionX <= 0.0d || startX > maxX) {
            return (directionX >= 0.0d || startX < minX) ? distance : Math.max(distance, minX);
        } else {
            return Math.min(distance, maxX);
        }
    }

    private int computeFlingY(float progress) {
        int distance = (int) Math.round(startY + velocity * progress * directionY);
        if (directionY <= 0.0d || startY > maxY) {
            return (directionY >= 0.0d || startY < minY) ? distance : Math.max(distance, minY);
        } else {
            return Math.min(distance, maxY);
        }
    }

    /**
     * This is the derivative of the eased distance velocity*(1-(1-p)^4), which is
     * 4*velocity*(1-p)^3 per unit of progress, scaled by 1000/duration to give pixels per second.
     * At p=0 it equals the fling speed passed to startScroll, and it falls to 0 at p=1.
     */
    private double computeVelocity(float progress) {
        return velocity * 4 * 1000 * Math.pow(1.0f - progress, 3.0d) / duration;
    }

    public int getDuration() {
        return duration;
    }

    public void computeScroll(float progress) {
        // Progress above 1 is capped, so the fling holds at its end point. The eased tick
        // 1-(1-t)^4 front-loads the motion: t=0.5 already gives 0.9375 of the distance.
        float currentTick = Math.min(progress, 1.0f);
        float easedTick = 1.0f - ((float) Math.pow((double) (1.0f - currentTick), 4.0d));
        currentX = computeFlingX(easedTick);
        currentY = computeFlingY(easedTick);
        currentVelocity = computeVelocity(currentTick);
    }

    public void startScroll(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        this.startX = startX;
        this.startY = startY;

        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;

        // Worked example: velocityX=3000 and velocityY=4000 give magnitude 5000 and direction
        // (0.6, 0.8). Duration is round(50*5000^(1/3)) = 855 ms, and velocity is
        // round(5000*855/4000) = 1069 pixels of total travel. If both components are 0, the
        // direction is 0/0, so a non-zero velocity is required.
        double magnitude = Math.hypot((double) velocityX, (double) velocityY);
        directionY = ((double) velocityY) / magnitude;
        directionX = ((double) velocityX) / magnitude;
        duration = (int) Math.round(IDEAL_DURATION * Math.pow(Math.abs(magnitude), DURATION_POWER));
        velocity = (int) Math.round((magnitude * ((double) duration)) / 4.0d / 1000.0d);
        finalX = computeFlingX(1.0f);
        finalY = computeFlingY(1.0f);
    }

    public int getCurrentX() {
        return currentX;
    }

    public int getCurrentY() {
        return currentY;
    }

}
