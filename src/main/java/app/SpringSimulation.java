/*
 * Advances a damped mass-spring toward target by midpoint substeps each time update gets a new
 * time, optionally reflecting the position off 0 and 1, and reports settled once an energy-based
 * amplitude falls to threshold.
 */
package app;

public final class SpringSimulation implements Simulation {
    private float velocity;
    public float position;
    public int flags;
    public float mass;
    public double initialValue;
    public float lastTime;
    public boolean enabled;
    public double stiffness;
    public double target;
    public double damping;
    public float threshold;


    public SpringSimulation() {
        this.damping = 0.5;
        this.enabled = false;
        this.flags = 0;
    }

    @Override
    public float getInitialValue() {
        return 0.0f;
    }

    @Override
    public float update(final float lastTime) {
        final double n = lastTime - this.lastTime;
        final double stiffness = this.stiffness;
        final double damping = this.damping;
        // Substep count: stiffness 100, mass 1 and an elapsed time of 0.1 give 9 / (10 * 0.1 * 4)
        // + 1 = 3.25, so 3 substeps of about 0.033.
        final int n2 = (int)(9.0 / (Math.sqrt(stiffness / this.mass) * n * 4.0) + 1.0);
        final double dt = n / n2;
        for (int i = 0; i < n2; ++i) {
            final double position = this.position;
            final double target = this.target;
            final double velocity = this.velocity;
            final double mass = this.mass;
            // Midpoint integration step of the damped spring
            final double halfVelocity = (-stiffness * (position - target) - velocity * damping) / mass * dt / 2.0 + velocity;
            // Velocity change over the full substep, from the forces at the midpoint position.
            final double deltaVelocity = (-(position + dt * halfVelocity / 2.0 - target) * stiffness - halfVelocity * damping) / mass * dt;
            final float newVelocity = this.velocity = (float)(deltaVelocity + velocity);
            final float newPosition = (float)(position + (velocity + deltaVelocity / 2.0) * dt);
            this.position = newPosition;
            // Flag bit 1 mirrors position and velocity back above 0; bit 2 mirrors them back below
            // 1.
            if (this.flags > 0) {
                if (newPosition < 0.0f && (this.flags & 0x1) == 0x1) {
                    this.position = -newPosition;
                    this.velocity = -newVelocity;
                }
                if (this.position > 1.0f && (this.flags & 0x2) == 0x2) {
                    this.position = 2.0f - this.position;
                    this.velocity = -this.velocity;
                }
            }
        }
        this.lastTime = lastTime;
        return this.position;
    }

    @Override
    public boolean isSettled() {
        // Amplitude sqrt((m v^2 + k x^2) / k) from kinetic plus spring energy; at rest 0.01 from
        // target it equals 0.01.
        final double n = this.position - this.target;
        final double stiffness = this.stiffness;
        final double velocity = this.velocity;
        return Math.sqrt((velocity * velocity * this.mass + stiffness * n * n) / stiffness) <= this.threshold;
    }
}
