/*
 * Event payload holding two ints, index and count, for the filterStudyRecord channel.
 */
package app.event;

public class FilterStudyRecordEvent {

    public int index;
    public int count;
    public FilterStudyRecordEvent (int index, int count){
        this.index = index;
        this.count = count;
    }
}
