// Stand-in for Minecraft's GoalSelector: starts, ticks and stops goals by priority and flags.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
    public static class WrappedGoal {
        public final int priority;
        public final Goal goal;
        public boolean running;
        WrappedGoal(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
    }
    public final List<WrappedGoal> goals = new ArrayList<>();
    public void m_25352_(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
    private boolean free(WrappedGoal w) {
        for (WrappedGoal r : goals)
            if (r.running && r != w && r.goal.m_7684_().stream().anyMatch(w.goal.m_7684_()::contains) && !(r.goal.m_6767_() && w.priority < r.priority)) return false;
        return true;
    }
    /**
     * Unlike Minecraft's selector, no flags can be disabled here, so only flag conflicts and
     * priority decide which goals run.
     */
    public void m_25373_() {
        for (WrappedGoal w : new ArrayList<>(goals)) if (w.running && !w.goal.m_8045_()) { w.running = false; w.goal.m_8041_(); }
        for (WrappedGoal w : new ArrayList<>(goals)) {
            if (w.running || !free(w) || !w.goal.m_8036_()) continue;
            for (WrappedGoal r : goals)
                if (r.running && r.goal.m_7684_().stream().anyMatch(w.goal.m_7684_()::contains)) { r.running = false; r.goal.m_8041_(); }
            w.running = true;
            w.goal.m_8056_();
        }
        for (WrappedGoal w : new ArrayList<>(goals)) if (w.running) w.goal.m_8037_();
    }
    public List<Goal> running() { return goals.stream().filter(w -> w.running).map(w -> w.goal).toList(); }
}
