// Stand-in for com.plattysoft.leonids:LeonidsLib (not the real thing; not served): keeps the
// configuration the callers give and draws no particles.
package com.plattysoft.leonids;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class ParticleSystem {
    private ViewGroup parentView;
    private final int maxParticles;
    private final Drawable drawable;
    private final long timeToLive;
    private float rotationSpeedMin, rotationSpeedMax;
    private int initialRotationMin, initialRotationMax;
    private float speedMin, speedMax;
    private int minAngle, maxAngle;
    private long fadeOutMillis;
    private float minScale = 1f, maxScale = 1f;
    private boolean running;

    public ParticleSystem(ViewGroup parentView, int maxParticles, Drawable drawable, long timeToLive) {
        this.parentView = parentView;
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setParentViewGroup(ViewGroup viewGroup) {
        parentView = viewGroup;
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        rotationSpeedMin = minRotationSpeed;
        rotationSpeedMax = maxRotationSpeed;
        return this;
    }

    public ParticleSystem setInitialRotationRange(int minAngle, int maxAngle) {
        initialRotationMin = minAngle;
        initialRotationMax = maxAngle;
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
        return this;
    }

    public ParticleSystem setFadeOut(long millisecondsBeforeEnd) {
        fadeOutMillis = millisecondsBeforeEnd;
        return this;
    }

    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
        return this;
    }

    /**
     * Draws nothing and leaves running false; Leonids adds the particles to the parent view at
     * once and animates them.
     */
    public void oneShot(View emitter, int numParticles) {
        running = false;
    }

    /**
     * Both emit methods only set running here; Leonids keeps adding particles at the given rate
     * until stopEmitting or cancel.
     */
    public void emitWithGravity(View emitter, int gravity, int particlesPerSecond) {
        running = true;
    }

    public void emit(View emitter, int particlesPerSecond) {
        running = true;
    }

    public void stopEmitting() {
        running = false;
    }

    public void cancel() {
        running = false;
    }
}
