package collision2;

import java.util.ArrayList;

import org.opensourcephysics.ejs.AbstractModel;
import org.opensourcephysics.ejs.Simulation;
import org.opensourcephysics.ejs.View;

public class collision2_2 extends AbstractModel {

    //------------------------
    // Constructors
    //------------------------
    public collision2_2 () {
        this( null, null, null, null, null, false);
    }

    public collision2_2 (final String[] _arguments) {
        this( null, null, null, null, _arguments, true);
    }

    public collision2_2 (final String _name, final java.awt.Frame _frame, final java.net.URL _codebase, final org.opensourcephysics.ejs.LauncherApplet _applet, final String[] _arguments, final boolean _standAlone) {
        __theArguments = _arguments;
        __theApplet = _applet;
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
        if (nf instanceof java.text.DecimalFormat) {
            final java.text.DecimalFormatSymbols dfs = ((java.text.DecimalFormat)nf).getDecimalFormatSymbols();
            dfs.setDecimalSeparator('.');
        }
        _simulation = new collision2Simulation(this, _name, _frame, _codebase, _standAlone);
        _view = (collision2View)_simulation.getView();
        _simulation.processArguments(_arguments);
    }

    public static void main (final String[] _args) {
        new collision2_2(_args);
    }

    //------------------------
    // Static Fields & Methods: general
    //------------------------
    static {
        // Sets-up the resource loader and library path
        org.opensourcephysics.tools.ResourceLoader.addSearchPath("collision2/files"); // local directory for user resources
        org.opensourcephysics.tools.ResourceLoader.addSearchPath("collision2/files/");
        org.opensourcephysics.tools.ResourceLoader.addSearchPath(""); // This allows to search resources in the classpath (for packaged simulation)
        // General scripts for defining in the static scope
        Simulation.setPathToLibrary("../../");
    }

    public static String _getEjsModel (){
        return "collision2.xml";
    }

    public static ArrayList _getEjsResources (){
        return new ArrayList();
    }

    //------------------------
    // Fields
    //------------------------
    public collision2Simulation _simulation = null;
    public collision2View _view = null;
    public collision2_2 _model = this;

    //------------------------
    // Information Methods
    //------------------------
    public View getView () {
        return _view;
    }

    public Simulation getSimulation () {
        return _simulation;
    }

    public void _resetSolvers () {
        _external.resetIC();
    }

    public String _externalInitCommand (String _initCommand) {
        return "";
    }

    public synchronized void _externalSetValues (final boolean _initialize, final org.colos.ejs.external.ExternalApp _external) {}

    public synchronized void _externalGetValues (final boolean _initialize, final org.colos.ejs.external.ExternalApp _external) {}

    // ____________________ Variable declarations ____________________

    //----------------------------------------------------------------------------------------------
    // Variables: model state variables (variables that represent the model)
    //----------------------------------------------------------------------------------------------
    public double /*System*/ xmin = -450.0;
    public double /*System*/ xmax = 450.0;
    public double /*System*/ ymin = -100.0;
    public double /*System*/ ymax = 100.0;
    public double /*Particles*/ t = 0.0;
    public double /*System*/ dt = 0.05;
    public double /*System*/ size = 50.0;
    public double /*System*/ size1 = size;
    public double /*System*/ size2 = size;
    public double /*System*/ max;
    public double /*System*/ min;
    public double /*Particle1*/ x1;
    public double /*Particle1*/ y1;
    public double /*Particle1*/ vx1;
    public double /*Particle1*/ vy1;
    public double /*Particle2*/ x2;
    public double /*Particle2*/ y2;
    public double /*Particle2*/ vx2;
    public double /*Particle2*/ vy2;
    public double /*Particle1*/ m1 = 1.9998999999999998;
    public double /*Particle2*/ m2 = 1.9998999999999998;
    public double /*Particles*/ v1 = 80.0;
    public double /*Particles*/ v2 = 80.0;
    public double /*Particles*/ vcst = 0.5;
    public double /*Particles*/ vafter = 0.0;
    public double /*System*/ ddt;
    public double /*System*/ cs;
    public double /*System*/ sc;
    public double /*Particles*/ vp1;
    public double /*Particles*/ vp2;
    public double /*Particles*/ vn1;
    public double /*Particles*/ vn2;
    public double /*Particles*/ vp3;
    public double /*Particles*/ vp4;
    public double /*Particles*/ r12;
    public double /*System*/ mcm = m1 + m2;
    public double /*Particles*/ momentum;
    public double /*Particles*/ Vrel;
    public double /*System*/ eta = 1.0;
    public double /*System*/ dmin = (size1 + size2) / 2.0;
    public boolean /*Particles*/ collisionPause = false;
    public int /*Particles*/ collisionStage = 0;
    public boolean /*Particles*/ collisionView = false;
    public double /*Particle1*/ dx;
    public double /*Particle1*/ dy;
    public double /*Particle1*/ px1;
    public double /*Particle2*/ px2;
    public double /*Particle1*/ py1;
    public double /*Particle2*/ py2;
    public double /*Particle1*/ nx1;
    public double /*Particle2*/ nx2;
    public double /*Particle1*/ ny1;
    public double /*Particle2*/ ny2;

    // ____________________ Method declarations ____________________

    //----------------------------------------------------------------------------------------------
    // Initialize Script
    //----------------------------------------------------------------------------------------------
  public void _initialization1() 
{
    // The particles start at -225 and 225 and move toward each other. With both speeds at 80, r12
    // falls below 50 after 400/160 = 2.5 time units, or 50 steps.
    x1 = xmin/2;
    y1 = 0;
     vx1 = v1;
     vy1 = 0;

    x2 = xmax/2;
    y2 = 0;
     vx2 = -v2;
     vy2 = 0;

    collisionStage = 0;
    collisionView = false;
  }

    //----------------------------------------------------------------------------------------------
    // Evolution Script
    //----------------------------------------------------------------------------------------------
  public void _evolution1() 
{
   // Free motion between collisions; contact is detected afterwards in _constraints1, so particles
   // can overlap by up to one step of travel.
   t = t+dt;

   x1 = x1+vx1*dt;
   y1 = y1 + vy1*dt;

   x2 = x2 + vx2*dt;
   y2 = y2 + vy2*dt;
  }

    //----------------------------------------------------------------------------------------------
    // Constraints Script
    //----------------------------------------------------------------------------------------------
  public void _constraints1() 
{
    r12 = Math.sqrt((x1-x2)*(x1-x2) + (y1-y2)*(y1-y2));
    // Stages 0 and 1 still need collision. At stage 2 the velocities are already exchanged.
    if(r12<dmin && collisionStage<2) collision(); 
  }

    //----------------------------------------------------------------------------------------------
    // updateV | updateM | collision | collisionPlay methods
    //----------------------------------------------------------------------------------------------
    //@ updates velocities (magnitude) from vx and vy components;
    public void updateV(){
       v1 = Math.sqrt((vx1*vx1)+(vy1*vy1));// magnitude of  velocity v1
       v2 = Math.sqrt((vx2*vx2)+(vy2*vy2)); // magnitude of velocity v2
    }


    // updates particles's size based on mass
    public void updateM(){
        // Size grows with the square root of mass, so the drawn area is proportional to mass. A
        // mass of 4 gives size 100.
        size1 = Math.sqrt(m1)*size;
        size2 = Math.sqrt(m2)*size;
        // Contact distance used by _constraints1; it must follow any change of size1 or size2.
        dmin = (size1+size2)/2;
        mcm = m1+m2;
    }

    // collides the two particles
    public void collision(){
      // first step: moves particle back and splits collision in two steps: collide and then move
      if (collisionStage<1){
        // Unit vector from particle 1 to particle 2. Only x velocities change later, so this stays
        // right only while both particles share the same y, which is how they start.
        cs = (x2-x1)/r12;
        sc = (y2-y1)/r12;
        vp1 = vx1*cs+vy1*sc;
        vp2 = vx2*cs+vy2*sc;
        // Time to back up so the centres sit exactly dmin apart. With dmin 50, r12 48, vp1 80 and
        // vp2 -80, ddt is 2/160 = 0.0125, so each particle moves back 1 and r12 returns to 50.
        ddt = (dmin-r12)/(vp1-vp2);
        // Backing up never goes past the previous step.
        if(ddt>dt) ddt = 0;
        x1 = x1-vx1*ddt;
        y1 = y1-vy1*ddt;
        x2 = x2-vx2*ddt;
        y2 = y2-vy2*ddt;

        r12 = Math.sqrt((x1-x2)*(x1-x2) + (y1-y2)*(y1-y2)); // new distance
        // Stage 1 pauses on the contact configuration. A later collisionPlay resumes at the second
        // block and reuses the vp1 and vp2 stored here.
        if(collisionPause){ // draw new vector configuration before collision
           px1 = vx1*m1;   // component vx of particle 1   
           px2 = vx2*m2;   // component vx of particle 2        
           dx = x2-x1;
           dy = y2-y1;
          _pause();          
          collisionView = true;
          collisionStage = 1; 
          return;
        }
      }  

      // second step: computes the common velocity and momenta after the collision
      if(collisionStage<2){  
        // getting momentum after collision
        momentum = m1*vp1 + m2*vp2;
        // all vx velocities after collision are equal
        vafter = momentum/(m1+m2);
        px1 = m1*vafter ; // exactly, this is momentum we want to display
        px2 = m2*vafter ; // exactly, this is momentum we want to display
        vx1 = vafter; // first particle's velocity change
        vx2 = vafter; // second particle's velocity change
        if(collisionPause){ // draw new vector configuration
          _pause();          
          // Stage 2 stops _constraints1 from calling collision again until the stage is reset to
          // 0.
          collisionStage = 2; 
        }
      }
    else
      _play();
    }

    /**
     * Clearing the pause box drops any pending stage, so play continues without the stepwise view.
     * A stage above 0 exists only while collisionPause is set.
     */
    public void collisionPlay(){
        if(!collisionPause) {
           collisionStage = 0;
           collisionView = false;
        }
        if(collisionStage>0)
            collision();
        else
            _play();
    }

    //@ invoque function on actions
    public void _method_for_slider_m1_dragaction(){
        updateM();
    }

    public void _method_for_slider_m2_dragaction(){
        updateM();
    }

    public void _method_for_sliderV1_dragaction(){
        // A new speed restarts both particles from their start positions.
        _initialize();
    }

    public void _method_for_sliderV2_dragaction(){
        _initialize();
    }

    public void _method_for_reset_action(){
        _initialize();
    }

    public void _method_for_pause_action(){
        _pause();
    }

    public void _method_for_play_action(){
        collisionPlay();
    }

    public void _method_for_checkBoxpPause_action(){
        collisionPlay();
    }

    public void _method_for_drawingPanel_action(){
        collisionPlay();
    }

    // ejs willing to compute arrow x,y coordinates
    public double _method_for_arrowp1_y(){
        // Opposite offsets of 2 keep the two arrows apart when both particles lie on y = 0.
        return y1+2;
    }

    public double _method_for_arrowp2_y(){
        return y2-2;
    }

    //------------------------
    // Method "reset"
    //------------------------
    public synchronized void reset() {
        xmin = -450.0;
        xmax = 450.0;
        ymin = -100.0;
        ymax = 100.0;
        t = 0.0;
        dt = 0.05;
        size = 50.0;
        size1 = size;
        size2 = size;
        m1 = 1.9998999999999998;
        m2 = 1.9998999999999998;
        v1 = 80.0;
        v2 = 80.0;
        vcst = 0.5;
        vafter = 0.0;
        mcm = m1 + m2;
        eta = 1.0;
        dmin = (size1 + size2) / 2.0;
        collisionPause = false;
        collisionStage = 0;
        collisionView = false;
    }

    //------------------------
    // Method "initialize"
    //------------------------
    public synchronized void initialize() {
        _initialization1();
        _resetSolvers();
    }

    //------------------------
    // Method "step"
    //------------------------
    public synchronized void step() {
        _evolution1();
    }

    //------------------------
    // Method "update"
    //------------------------
    public synchronized void update() {
        _constraints1();
    }

    //------------------------
    // Other methods
    //------------------------
    public void _freeMemory() {
        System.gc(); // free memory
    }
}
