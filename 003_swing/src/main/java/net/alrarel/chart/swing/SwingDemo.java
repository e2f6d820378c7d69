/*
 * Builds a demo window, using swingwt's Swing-like classes, with three left-side tabs. Each tab
 * drives one JGraph: typed functions with marked points, parametric curves, and a pie or histogram
 * chart filled from a table. initComponents creates and lays out every widget and wires each
 * listener to a handler method below. The handlers read widget state and add drawables to or
 * remove them from the graphs. Each list holds the very objects added to its graph, so a selected
 * list value can be passed straight to the graph's remove. Paired sliders keep each minimum below
 * its maximum by moving the partner slider.
 */
package net.alrarel.chart.swing;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import net.alrarel.drawables.BigPoint;
import net.alrarel.drawables.FunctionI;
import net.alrarel.drawables.Histogram;
import net.alrarel.drawables.ParsedFunction;
import net.alrarel.drawables.ParsedPlaneCurve;
import net.alrarel.drawables.Pie;
import net.alrarel.swtloader.SWTLoader;

import org.nfunk.jep.ParseException;

import swingwt.awt.Color;
import swingwt.awt.EventQueue;
import swingwt.awt.GridLayout;
import swingwt.awt.event.ActionEvent;
import swingwt.awt.event.ActionListener;

import swingwtx.swing.ButtonGroup;
import swingwtx.swing.DefaultListModel;
import swingwtx.swing.JButton;
import swingwtx.swing.JCheckBox;
import swingwtx.swing.JFrame;
import swingwtx.swing.JLabel;
import swingwtx.swing.JList;
import swingwtx.swing.JPanel;
import swingwtx.swing.JRadioButton;
import swingwtx.swing.JScrollPane;
import swingwtx.swing.JSlider;
import swingwtx.swing.JTabbedPane;
import swingwtx.swing.JTable;
import swingwtx.swing.JTextField;
import swingwtx.swing.ListSelectionModel;
import swingwtx.swing.event.ChangeEvent;
import swingwtx.swing.event.ChangeListener;
import swingwtx.swing.table.DefaultTableModel;
import swingwtx.swing.table.TableModel;

/**
* Class for demonstrating the usage of JGraph
*/
public class SwingDemo extends JFrame {
  private ButtonGroup buttonGroup1;
  private JButton jButton1;
  private JButton jButton2;
  private JButton jButton3;
  private JButton jButton4;
  private JButton jButton5;
  private JButton jButton6;
  private JButton jButton7;
  private JButton jButton8;
  private JCheckBox jCheckBox1;
  /**
   * Plot on the Functions tab: holds each ParsedFunction added from jTextField1 and the BigPoint
   * marks placed by the search buttons.
   */
  private JGraph jGraph1;
  /**
   * Plot on the Curves tab, whose x and y bounds are set together by the zoom slider jSlider6.
   */
  private JGraph jGraph2;
  /**
   * Plot on the Charts tab: it is cleared and given one fresh Pie or Histogram each time
   * updateJGraph3 runs.
   */
  private JGraph jGraph3;
  private JLabel jLabel1;
  private JLabel jLabel10;
  private JLabel jLabel11;
  private JLabel jLabel2;
  private JLabel jLabel3;
  private JLabel jLabel4;
  private JLabel jLabel5;
  private JLabel jLabel6;
  private JLabel jLabel7;
  private JLabel jLabel8;
  private JLabel jLabel9;
  /**
   * Entries are the same ParsedFunction objects added to jGraph1, so removing the selected value
   * from both keeps list and plot in step.
   */
  private JList jList1;
  /**
   * Entries are the same ParsedPlaneCurve objects added to jGraph2, kept in step the same way as
   * jList1.
   */
  private JList jList2;
  private JPanel jPanel1;
  private JPanel jPanel10;
  private JPanel jPanel11;
  private JPanel jPanel12;
  private JPanel jPanel13;
  private JPanel jPanel14;
  private JPanel jPanel15;
  private JPanel jPanel16;
  private JPanel jPanel17;
  private JPanel jPanel18;
  private JPanel jPanel2;
  private JPanel jPanel3;
  private JPanel jPanel4;
  private JPanel jPanel5;
  private JPanel jPanel6;
  private JPanel jPanel7;
  private JPanel jPanel8;
  private JPanel jPanel9;
  private JRadioButton jRadioButton1;
  private JRadioButton jRadioButton2;
  private JScrollPane jScrollPane1;
  private JScrollPane jScrollPane2;
  private JScrollPane jScrollPane3;
  /**
   * jSlider1 and jSlider2 set jGraph1's x bounds, and jSlider3 and jSlider4 set its y bounds when
   * autoscale is off.
   */
  private JSlider jSlider1;
  private JSlider jSlider2;
  private JSlider jSlider3;
  private JSlider jSlider4;
  /**
   * Sets the upper t bound of the selected curve as a fraction of a full turn of 2π.
   */
  private JSlider jSlider5;
  private JSlider jSlider6;
  private JTabbedPane jTabbedPane1;
  private JTable jTable1;
  private JTextField jTextField1;
  private JTextField jTextField2;
  private JTextField jTextField3;
  /**
   * SwingDemo default constructor
   */
  public SwingDemo() {
    super();
    initComponents();

    // Also set inside initComponents, and repeated here after that method's closing pack(), which
    // sizes the frame to its contents.
    setExtendedState(MAXIMIZED_BOTH);        //Starts the window maximized
  }
  
  /**
   * This method is called from within the constructor to
   * initialize the form.
   */
  private void initComponents() {
    // Every component is created first and configured afterwards, so any listener or helper called
    // during configuration finds its fields already set.
    buttonGroup1 = new ButtonGroup();
    
    jTabbedPane1 = new JTabbedPane();
    jPanel9 = new JPanel();
    jGraph1 = new JGraph();
    jPanel1 = new JPanel();
    jPanel2 = new JPanel();
    
    jLabel4 = new JLabel();
    jTextField1 = new JTextField();
    jButton1 = new JButton();
    
    jScrollPane1 = new JScrollPane();
    
    
    
    jList1 = new JList();
    jButton2 = new JButton();
    
    jPanel3 = new JPanel();
    
    jLabel3 = new JLabel();
    jPanel4 = new JPanel();
    
    jLabel1 = new JLabel();
    jSlider1 = new JSlider();
    jPanel5 = new JPanel();
    
    jLabel2 = new JLabel();
    jSlider2 = new JSlider();
    jCheckBox1 = new JCheckBox();
    jPanel6 = new JPanel();
    
    jLabel5 = new JLabel();
    jSlider3 = new JSlider();
    jPanel7 = new JPanel();
    
    jLabel6 = new JLabel();
    jSlider4 = new JSlider();
    
    jPanel8 = new JPanel();
    
    jButton4 = new JButton();
    jButton3 = new JButton();
    jButton5 = new JButton();
    jButton6 = new JButton();
    jPanel10 = new JPanel();
    
    
    jGraph2 = new JGraph();
    
    jPanel12 = new JPanel();
    
    jLabel7 = new JLabel();
    jPanel13 = new JPanel();
    
    jLabel8 = new JLabel();
    jTextField2 = new JTextField();
    jPanel14 = new JPanel();
    
    jLabel9 = new JLabel();
    jTextField3 = new JTextField();
    jButton7 = new JButton();
    
    jScrollPane2 = new JScrollPane();
    
    
    jList2 = new JList();
    jButton8 = new JButton();
    jPanel15 = new JPanel();
    
    jLabel10 = new JLabel();
    jSlider5 = new JSlider();
    jPanel16 = new JPanel();
    
    jLabel11 = new JLabel();
    jSlider6 = new JSlider();
    jPanel11 = new JPanel();
    
    jGraph3 = new JGraph();
    
    jPanel17 = new JPanel();
    
    jScrollPane3 = new JScrollPane();
    
    jTable1 = new JTable();
    jPanel18 = new JPanel();
    
    jRadioButton1 = new JRadioButton();
    jRadioButton2 = new JRadioButton();
    
    // Only the tabbed pane is added later, so it fills the first cell of this grid.
    getContentPane().setLayout(new GridLayout(1, 2));
    
    setDefaultCloseOperation(EXIT_ON_CLOSE);
    setExtendedState(MAXIMIZED_BOTH);
    
    jTabbedPane1.setTabPlacement(JTabbedPane.LEFT);
    
    jPanel9.setLayout(new GridLayout(1, 2));
    
    jPanel9.add(jGraph1);
    
    jPanel1.setLayout(new GridLayout(3, 1));
    
    jPanel2.setLayout(new GridLayout(5, 1));
    
    jLabel4.setText("Functions");
    jPanel2.add(jLabel4);
    
    jTextField1.setText("x*sin(x)");
    
    
    jPanel2.add(jTextField1);
    
    jButton1.setText("Add");
    jButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton1ActionPerformed(e);
      }
    });
    
    
    jPanel2.add(jButton1);
    
    // Must stay a DefaultListModel: the add and remove handlers cast getModel() to it, and any
    // other model would make those casts throw.
    jList1.setModel(new DefaultListModel());
    
    
    // Single selection means the search and remove buttons always act on exactly one function.
    jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    
    
    
    
    
    jScrollPane1.setViewportView(jList1);
    
    
    jPanel2.add(jScrollPane1);
    
    
    
    jButton2.setText("Remove selected");
    jButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton2ActionPerformed(e);
      }
    });
    
    jPanel2.add(jButton2);
    
    jPanel1.add(jPanel2);
    
    jPanel3.setLayout(new GridLayout(6, 2));
    
    jLabel3.setText("Drawing intervals:");
    jPanel3.add(jLabel3);
    
    jPanel4.setLayout(new GridLayout(1, 2));
    
    jLabel1.setText("Minimum x");
    jPanel4.add(jLabel1);
    
    // The minimum slider reaches -101 while the maximum slider's lowest value is -100. When
    // jSlider2 sits at -100, the max - 1 that jSlider2StateChanged pushes onto jSlider1 is -101,
    // which is still in range.
    jSlider1.setMinimum(-101);
    jSlider1.setValue( -5);
    
    
    jSlider1.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jSlider1StateChanged(e);
      }
    });
    
    
    jPanel4.add(jSlider1);
    
    jPanel3.add(jPanel4);
    
    jPanel5.setLayout(new GridLayout(1, 2));
    
    jLabel2.setText("Maximum x");
    jPanel5.add(jLabel2);
    
    // Mirrors jSlider1: the minimum slider keeps its default top of 100 and this one reaches 101,
    // so min + 1 never leaves this slider's range.
    jSlider2.setMaximum(101);
    jSlider2.setMinimum( -100);
    jSlider2.setValue(5);
    
    
    jSlider2.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jSlider2StateChanged(e);
      }
    });
    
    
    jPanel5.add(jSlider2);
    
    jPanel3.add(jPanel5);
    
    // Starts checked to match the y sliders below, which start disabled.
    jCheckBox1.setSelected(true);
    jCheckBox1.setText("y autoscale");
    jCheckBox1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jCheckBox1ActionPerformed(e);
      }
    });
    
    
    jPanel3.add(jCheckBox1);
    
    jPanel6.setLayout(new GridLayout(1, 2));
    
    jLabel5.setText("Minimum y");
    jPanel6.add(jLabel5);
    
    // Same ±101 layout as the x sliders, so the paired y handlers can always move the other slider
    // by one.
    jSlider3.setMinimum(-101);
    jSlider3.setValue( -1);
    // Disabled while autoscale is on; jCheckBox1ActionPerformed enables both y sliders when the
    // box is cleared.
    jSlider3.setEnabled(false);
    
    
    jSlider3.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jSlider3StateChanged(e);
      }
    });
    
    
    jPanel6.add(jSlider3);
    
    jPanel3.add(jPanel6);
    
    jPanel7.setLayout(new GridLayout(1, 2));
    
    jLabel6.setText("Maximum y");
    jPanel7.add(jLabel6);
    
    jSlider4.setMaximum(101);
    jSlider4.setMinimum( -100);
    jSlider4.setValue(1);
    jSlider4.setEnabled(false);
    
    
    jSlider4.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jSlider4StateChanged(e);
      }
    });
    
    
    jPanel7.add(jSlider4);
    
    jPanel3.add(jPanel7);
    
    jPanel1.add(jPanel3);
    
    jPanel8.setLayout(new GridLayout(2, 4));
    
    jButton4.setText("Look for a minimum  (selected function)");
    jButton4.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton4ActionPerformed(e);
      }
    });
    
    
    jPanel8.add(jButton4);
    
    jButton3.setText("Look for a zero  (selected function)");
    jButton3.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton3ActionPerformed(e);
      }
    });
    
    
    jPanel8.add(jButton3);
    
    jButton5.setText("Look for a maximum  (selected function)");
    jButton5.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton5ActionPerformed(e);
      }
    });
    
    
    jPanel8.add(jButton5);
    
    jButton6.setText("Clear BigPoints");
    jButton6.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton6ActionPerformed(e);
      }
    });
    
    
    jPanel8.add(jButton6);
    
    jPanel1.add(jPanel8);
    
    jPanel9.add(jPanel1);
    
    jTabbedPane1.addTab("Functions", jPanel9);
    
    jPanel10.setLayout(new GridLayout(1, 2));
    
    
    // Only the y range is set here; all four bounds are recomputed from jSlider6 once that slider
    // first changes.
    jGraph2.setMaxY(5.0);
    jGraph2.setMinY( -5.0);
    jPanel10.add(jGraph2);
    
    jPanel12.setLayout(new GridLayout(10, 1));
    
    jLabel7.setText("Curves");
    jPanel12.add(jLabel7);
    
    jPanel13.setLayout(new GridLayout(1, 2));
    
    jLabel8.setText("x =");
    jPanel13.add(jLabel8);
    
    jTextField2.setText("t*cos(5t)");
    
    
    jPanel13.add(jTextField2);
    
    jPanel12.add(jPanel13);
    
    jPanel14.setLayout(new GridLayout(1, 2));
    
    jLabel9.setText("y = ");
    jPanel14.add(jLabel9);
    
    jTextField3.setText("t*sin(5t)");
    
    
    jPanel14.add(jTextField3);
    
    jPanel12.add(jPanel14);
    
    jButton7.setText("Add");
    jButton7.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton7ActionPerformed(e);
      }
    });
    
    
    jPanel12.add(jButton7);
    
    // Must stay a DefaultListModel for the casts in jButton7ActionPerformed and
    // jButton8ActionPerformed.
    jList2.setModel(new DefaultListModel());
    
    
    
    jScrollPane2.setViewportView(jList2);
    
    
    jPanel12.add(jScrollPane2);
    
    
    
    jButton8.setText("Remove");
    jButton8.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButton8ActionPerformed(e);
      }
    });
    
    jPanel12.add(jButton8);
    
    jPanel15.setLayout(new GridLayout(1, 0));
    
    jLabel10.setText("Maximum t value");
    jPanel15.add(jLabel10);
    
    // The t bound is 2π·value/100: the default 100 gives 2π, 200 gives 4π, and 1 gives about
    // 0.0628.
    jSlider5.setMaximum(200);
    jSlider5.setMinimum(1);
    jSlider5.setValue(100);
    
    
    jSlider5.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jSlider5StateChanged(e);
      }
    });
    
    
    jPanel15.add(jSlider5);
    
    jPanel12.add(jPanel15);
    
    jPanel16.setLayout(new GridLayout(1, 0));
    
    jLabel11.setText("Zoom");
    jPanel16.add(jLabel11);
    
    // The zoom bound is 1.25 times the value, so the default 5 would give ±6.25 once applied.
    jSlider6.setMinimum(1);
    jSlider6.setValue(5);
    
    
    jSlider6.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        jSlider6StateChanged(e);
      }
    });
    
    
    jPanel16.add(jSlider6);
    
    jPanel12.add(jPanel16);
    
    jPanel10.add(jPanel12);
    
    jTabbedPane1.addTab("Curves", jPanel10);
    
    jPanel11.setLayout(new GridLayout(1, 2));
    
    updateJGraph3();
    jPanel11.add(jGraph3);
    
    jPanel17.setLayout(new GridLayout(2, 1));
    
    // The first column holds the chart labels and the second the numbers; updateJGraph3 reads them
    // by column index 0 and 1.
    jTable1.setModel(new DefaultTableModel(
        new Object[][] {
            {"A", new Integer(10)},
            {"B", new Integer(54)},
            {"C", new Integer(84)},
            {"D", new Integer(12)},
            {"E", new Integer(25)}
        },
        new String[] {
            "Mark", "Number of students"
        }
    ) {
      // Declaring column 1 as Integer lets the table display and edit that column as numbers. Any
      // column index other than 0 or 1 throws.
      Class[] types = new Class[]{String.class, Integer.class};
      public Class getColumnClass(int columnIndex) {
        return types[columnIndex];
      }
    });
    // Any bound property change on the table rebuilds the chart, so values edited in the cells
    // reach jGraph3.
    jTable1.addPropertyChangeListener(new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        jTable1PropertyChange(e);
      }
    });
    
    jScrollPane3.setViewportView(jTable1);
    
    jPanel17.add(jScrollPane3);
    
    jPanel18.setLayout(new GridLayout(2, 1));
    
    // Grouping makes the two buttons exclusive, which is why updateJGraph3 only has to check
    // jRadioButton1.
    buttonGroup1.add(jRadioButton1);
    jRadioButton1.setSelected(true);
    jRadioButton1.setText("Pie");
    jRadioButton1.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton1ActionPerformed(e);
      }
    });
    
    
    jPanel18.add(jRadioButton1);
    
    buttonGroup1.add(jRadioButton2);
    jRadioButton2.setText("Histogram");
    jRadioButton2.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jRadioButton2ActionPerformed(e);
      }
    });
    
    
    jPanel18.add(jRadioButton2);
    
    jPanel17.add(jPanel18);
    
    jPanel11.add(jPanel17);
    
    jTabbedPane1.addTab("Charts", jPanel11);
    
    getContentPane().add(jTabbedPane1);
    
    pack();
  }
  
  void jTable1PropertyChange(PropertyChangeEvent e) {
    updateJGraph3();
  }
  
  void jRadioButton1ActionPerformed(ActionEvent e) {
    updateJGraph3();
  }
  
  void jRadioButton2ActionPerformed(ActionEvent e) {
    updateJGraph3();
  }
  
  /**
   * All four bounds are ±1.25 times the slider value, so the view stays square around the origin.
   * The default 5 gives -6.25 to 6.25, and 1 gives -1.25 to 1.25.
   */
  void jSlider6StateChanged(ChangeEvent e) {
    jGraph2.setMinX(-5 * jSlider6.getValue() * 0.25);
    jGraph2.setMinY(-5 * jSlider6.getValue() * 0.25);
    jGraph2.setMaxX(5 * jSlider6.getValue() * 0.25);
    jGraph2.setMaxY(5 * jSlider6.getValue() * 0.25);
  }
  
  /**
   * Only the selected curve is changed; other curves keep the t range they had. The curve leaves
   * jGraph2 before its range changes and is added back afterwards. For example, a value of 50 sets
   * maxT to π.
   */
  void jSlider5StateChanged(ChangeEvent e) {
    if (jList2.getSelectedIndex() != -1) {
      ParsedPlaneCurve pfc = (ParsedPlaneCurve)jList2.getSelectedValue();
      jGraph2.remove(pfc);
      pfc.setMaxT(2 * Math.PI * jSlider5.getValue() / 100);
      jGraph2.add(pfc);
    }
  }
  
  /**
   * With nothing selected nothing happens. Otherwise the curve leaves both the graph and the list,
   * and the selection moves to the last remaining entry.
   */
  void jButton8ActionPerformed(ActionEvent e) {
    if (jList2.getSelectedIndex()!=-1) {
      Object oldSelected=jList2.getSelectedValue();
      jGraph2.remove(oldSelected);
      ((DefaultListModel)jList2.getModel()).removeElement(oldSelected);
      jList2.setSelectedIndex(jList2.getModel().getSize()-1);
    }
  }
  
  /**
   * An empty field, or a ParseException from either expression, marks both fields red. Success
   * clears both back to white. The new curve's maxT comes from jSlider5 at that moment, and the
   * curve becomes the selected list entry so later slider moves act on it.
   */
  void jButton7ActionPerformed(ActionEvent e) {
    if (jTextField2.getText().equals("") || jTextField3.getText().equals("")) {
      jTextField2.setBackground(Color.RED);
      jTextField3.setBackground(Color.RED);
    } else {
      try {
        ParsedPlaneCurve pfc=new ParsedPlaneCurve(jTextField2.getText(), jTextField3.getText(), 2*Math.PI*jSlider5.getValue()/100);
        jGraph2.add(pfc);
        ((DefaultListModel)jList2.getModel()).addElement(pfc);
        jList2.setSelectedValue(pfc, true);
        jTextField2.setBackground(Color.WHITE);
        jTextField3.setBackground(Color.WHITE);
      } catch (ParseException pe) {
        jTextField2.setBackground(Color.RED);
        jTextField3.setBackground(Color.RED);
      }
    }
  }
  
  /**
   * Only BigPoint marks are removed; functions stay. The marks are gathered first and removed in
   * one call after the loop, so jGraph1 is not changed while its iterator is in use.
   */
  void jButton6ActionPerformed(ActionEvent e) {
    Iterator it=jGraph1.iterator();
    Collection col=new LinkedList();
    while(it.hasNext()) {
      Object object=it.next();
      if (object instanceof BigPoint) {
        col.add(object);
      }
    }
    jGraph1.removeAll(col);
    
  }
  
  /**
   * The search covers only the x range jGraph1 currently shows. The mark is placed at (maximum,
   * f(maximum)) and labelled with both coordinates.
   */
  void jButton5ActionPerformed(ActionEvent e) {
    if (jList1.getSelectedIndex() != -1) {
      ParsedFunction pf = (ParsedFunction)jList1.getSelectedValue();
      double maximum = pf.getMaximum(jGraph1.getMinX(), jGraph1.getMaxX());
      jGraph1.add(new BigPoint(maximum, pf.f(maximum), "Maximum at (" + maximum
          + ";" + pf.f(maximum) + ")"));
    }
  }
  
  /**
   * Same as the maximum search but with getMinimum, over the currently shown x range.
   */
  void jButton4ActionPerformed(ActionEvent e) {
    if (jList1.getSelectedIndex() != -1) {
      ParsedFunction pf = (ParsedFunction)jList1.getSelectedValue();
      double minimum = pf.getMinimum(jGraph1.getMinX(), jGraph1.getMaxX());
      jGraph1.add(new BigPoint(minimum, pf.f(minimum), "Minimum at (" + minimum
          + ";" + pf.f(minimum) + ")"));
    }
  }
  
  void jButton3ActionPerformed(ActionEvent e) {
    if (jList1.getSelectedIndex() != -1) {
      // Only the FunctionI interface is needed here, since findZero and the mark use nothing but
      // f.
      FunctionI f = (FunctionI)jList1.getSelectedValue();
      double zero = findZero(f, jGraph1.getMinX(), jGraph1.getMaxX());
      // No point is marked when the range holds no zero.
      if (!Double.isNaN(zero))
        jGraph1.add(new BigPoint(zero, f.f(zero), "Zero at " + zero));
    }
  }
  
  /**
   * If the new maximum is at or below the minimum, the minimum slider is pushed to max - 1. For
   * example, moving max to -3 while min is -1 sets min to -4. That change runs
   * jSlider3StateChanged, which sets jGraph1's lower y bound, before this handler sets the upper
   * one.
   */
  void jSlider4StateChanged(ChangeEvent e) {
    int min = jSlider3.getValue();
    int max = jSlider4.getValue();
    if (max <= min) {
      jSlider3.setValue(max - 1);
    }
    jGraph1.setMaxY(max);
    
  }
  
  /**
   * The mirror of jSlider4StateChanged: with max at 1, dragging min to 1 pushes max to 2 before
   * jGraph1's lower y bound becomes 1.
   */
  void jSlider3StateChanged(ChangeEvent e) {
    int min = jSlider3.getValue();
    if (min >= jSlider4.getValue()) {
      jSlider4.setValue(min + 1);
    }
    jGraph1.setMinY(min);
  }
  
  /**
   * Clearing the box applies the current slider values to jGraph1 at once. Checking it sets both y
   * bounds to NaN, the value this frame uses for autoscale mode.
   */
  void jCheckBox1ActionPerformed(ActionEvent e) {
    if (!jCheckBox1.isSelected()) {
      jSlider3.setEnabled(true);
      jSlider4.setEnabled(true);
      jGraph1.setMinY(jSlider3.getValue());
      jGraph1.setMaxY(jSlider4.getValue());
    } else {
      jSlider3.setEnabled(false);
      jSlider4.setEnabled(false);
      jGraph1.setMinY(Double.NaN);
      jGraph1.setMaxY(Double.NaN);
    }
  }
  
  /**
   * Same pairing as the y sliders, applied to jGraph1's x bounds. Moving max to -5 while min is -5
   * sets min to -6.
   */
  void jSlider2StateChanged(ChangeEvent e) {
    int min = jSlider1.getValue();
    int max = jSlider2.getValue();
    if (max <= min) {
      jSlider1.setValue(max - 1);
    }
    jGraph1.setMaxX(max);
  }
  
  /**
   * With max at 5, dragging min to 5 pushes max to 6, and its handler sets the upper x bound
   * before this one sets the lower.
   */
  void jSlider1StateChanged(ChangeEvent e) {
    int min = jSlider1.getValue();
    if (min >= jSlider2.getValue()) {
      jSlider2.setValue(min + 1);
    }
    jGraph1.setMinX(min);
  }
  
  /**
   * Removes the selected function from both plot and list, then selects the last remaining entry,
   * or does nothing when nothing is selected.
   */
  void jButton2ActionPerformed(ActionEvent e) {
    if (jList1.getSelectedIndex()!=-1) {
      Object oldSelected=jList1.getSelectedValue();
      jGraph1.remove(oldSelected);
      ((DefaultListModel)jList1.getModel()).removeElement(oldSelected);
      jList1.setSelectedIndex(jList1.getModel().getSize()-1);
    }
  }
  
  /**
   * The same ParsedFunction object goes into both jGraph1 and jList1, and it becomes the selection
   * so the search buttons act on it. A ParseException leaves graph and list unchanged and only
   * turns the field red.
   */
  void jButton1ActionPerformed(ActionEvent e) {
    try {
      ParsedFunction pf=new ParsedFunction(jTextField1.getText());
      jGraph1.add(pf);
      ((DefaultListModel)jList1.getModel()).addElement(pf);
      jList1.setSelectedValue(pf, true);
      jTextField1.setBackground(Color.WHITE);
    } catch (ParseException pe) {
      jTextField1.setBackground(Color.RED);
    }
  }
  
  /**
   * Entry point: loads SWT and shows the demo window
   * @param args java.lang.String[]
   */
  public static void main(String[] args) {
    new SWTLoader("moiochart-demo-swingwt-linux.jar");
    // Runs after the loader, so SWT is in place before any swingwt component is created.
    startUp();
  }
  
  private static void startUp() {
    // The frame is built and shown later on the event thread, not on the main thread.
    EventQueue.invokeLater(new Runnable() {
      public void run() {
        new SwingDemo().setVisible(true);
        
      }
    });
  }
  
  /**
   * Bisection root search over [min, max]. The bounds are swapped first so that f(min) <= f(max),
   * and the search narrows towards where f crosses zero. The x range the handler passes is
   * whatever the graph currently shows. Where f is not zero at the result, as when f does not
   * change sign over the range, NaN is returned.
   */
  private double findZero(FunctionI f, double min, double max) {
    // Order the bounds so that f(min) <= f(max)
    if (f.f(min) > f.f(max)) {
      // Example: for f(x) = -x on [-5, 5], f(-5) = 5 is greater than f(5) = -5, so the bounds swap
      // to min = 5 and max = -5. Then f(min) is the low end, and the rule "positive midpoint
      // replaces max" still moves towards the crossing.
      double temp = max;
      max = min;
      min = temp;
    }
    // Bisection, bounded by a maximum number of iterations
    int iterations = 0;
    // Stops when the function values at the two ends differ by at most 0.0001, or after 1000
    // halvings. For x*sin(x) on [-5, 5], both ends give about -4.79, so the loop never runs; the
    // midpoint 0 is then checked and happens to be a zero.
    while ((Math.abs(f.f(min) - f.f(max)) > 0.0001) && (iterations < 1000)) {
      // Move towards the middle of [min,max]
      if (f.f((min + max) / 2) > 0) { // midpoint is above zero
        max = (min + max) / 2;
      } else { // midpoint is below zero
        min = (min + max) / 2;
      }
      iterations++;
    }
    // The result is the midpoint of the final interval, not either end.
    double zero = (min + max) / 2;
    // Example: for f(x) = x on [-5, 5], the steps are 0 to 5, then 0 to 2.5, and so on, until both
    // end values lie within 0.0001 of each other. The midpoint then gives |f| ≤ 0.0001 and is
    // returned.
    return Math.abs(f.f(zero)) <= 0.0001 ? zero : Double.NaN;
  }
  
  private void updateJGraph3() {
    // Pie and Histogram are both used as a Map from table label to table value. Repeated labels
    // keep only the last row's value, as Map.put replaces.
    Map diagram;
    if (jRadioButton1.isSelected()) {
      diagram = new Pie();
    } else {
      diagram = new Histogram();
    }
    TableModel model = jTable1.getModel();
    for (int i = 0; i < model.getRowCount(); i++) {
      diagram.put(model.getValueAt(i, 0), model.getValueAt(i, 1));
    }
    // Clearing first leaves exactly one chart on jGraph3 after every rebuild.
    jGraph3.clear();
    jGraph3.add(diagram);
  }
   
}
