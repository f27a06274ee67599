/*
 * Event that carries one Branch in a public field set by its constructor.
 */
package ie.calbenor.fennec.samadhiyoga.events.ui;

import ie.calbenor.fennec.samadhiyoga.models.Branch;

public class BranchSelectedEvent {
    public Branch branch;

    public BranchSelectedEvent(Branch branch) {
        this.branch = branch;
    }
}
