package stark.common.basic.bean;

/**
 * Stands in for the maker's selectable bean: an item that is selected or not.
 */
public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
