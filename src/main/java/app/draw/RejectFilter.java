package app.draw;

class RejectFilter implements app.util.ObjectFilter {
    private final FilterHost owner;

    RejectFilter(FilterHost owner) {
        this.owner = owner;
    }

    public boolean accept(Object candidate) {
        return false;
    }
}
