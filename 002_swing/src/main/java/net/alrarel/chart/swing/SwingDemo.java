/*
 * Builds a maximized window with three tabs on the left, and each tab pairs a plot with its
 * controls. The first tab plots typed expressions of x, the second plots parametric curves from
 * x(t) and y(t) expressions, and the third draws a pie or a histogram from an editable table.
 * initComponents creates and wires the components, and each listener forwards to a package-private
 * handler that changes one of three JGraph instances. The function and curve lists hold the same
 * objects that were added to jGraph1 and jGraph2, so a list selection picks what a button or
 * slider acts on, and removal takes that object out of both. main constructs the loader first and,
 * on macOS, hands start-up to SwingWTUtils.initialiseMacOSX as a Runnable.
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
import swingwtx.swing.ListModel;
import swingwtx.swing.ListSelectionModel;
import swingwtx.swing.SwingWTUtils;
import swingwtx.swing.event.ChangeEvent;
import swingwtx.swing.event.ChangeListener;
import swingwtx.swing.table.DefaultTableModel;
import swingwtx.swing.table.TableModel;

/**
 * Demo frame showing functions, plane curves and charts.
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
     * Plot for the Functions tab. It holds every ParsedFunction added with jButton1 plus any
     * BigPoint markers from the search buttons, and its x and y bounds follow jSlider1 to
     * jSlider4.
     */
    private JGraph jGraph1;
    /**
     * Plot for the Curves tab. It holds the ParsedPlaneCurve objects listed in jList2, and its
     * bounds follow the zoom slider jSlider6.
     */
    private JGraph jGraph2;
    /**
     * Plot for the Charts tab, which updateJGraph3 clears and refills with one Pie or Histogram
     * each time it runs.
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
     * Entries are the same ParsedFunction objects that sit in jGraph1, so a handler can pass the
     * selected value straight to jGraph1.remove.
     */
    private JList jList1;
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
    private JSlider jSlider1;
    private JSlider jSlider2;
    private JSlider jSlider3;
    private JSlider jSlider4;
    private JSlider jSlider5;
    private JSlider jSlider6;
    private JTabbedPane jTabbedPane1;
    private JTable jTable1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JTextField jTextField3;

    /** Creates new form SwingDemo */
    public SwingDemo() {
        initComponents();
        // The maximized state is set again, because initComponents' pack() runs after its first
        // setting.
        setExtendedState(MAXIMIZED_BOTH);
    }

    /** Builds and lays out all the components of the frame.
    */
    private void initComponents() {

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

        getContentPane().setLayout(new GridLayout(1, 2));

        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setExtendedState(MAXIMIZED_BOTH);
        // Tabs sit on the left edge, and each tab's panel is a 1×2 grid with its JGraph on the
        // left and its controls on the right.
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
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        jPanel2.add(jButton1);

        // The handlers cast this model to DefaultListModel to add and remove entries, so it must
        // stay a DefaultListModel.
        ListModel lm1 = new DefaultListModel();
        jList1.setModel(lm1);
        // Single selection, so the buttons that act on "the selected function" always have at
        // most one.
        jList1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jScrollPane1.setViewportView(jList1);

        jPanel2.add(jScrollPane1);

        jButton2.setText("Remove selected");
        jButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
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

        // jSlider1 spans -101 to the JSlider default maximum of 100, and jSlider2 spans -100 to
        // 101. Because the ranges are offset by one step, the handlers can always move the other
        // slider by one to keep minimum x strictly below maximum x.
        jSlider1.setMinimum(-101);
        jSlider1.setValue(-5);
        jSlider1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSlider1StateChanged(evt);
            }
        });

        jPanel4.add(jSlider1);

        jPanel3.add(jPanel4);

        jPanel5.setLayout(new GridLayout(1, 2));

        jLabel2.setText("Maximum x");
        jPanel5.add(jLabel2);

        jSlider2.setMaximum(101);
        jSlider2.setMinimum(-100);
        jSlider2.setValue(5);
        jSlider2.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSlider2StateChanged(evt);
            }
        });

        jPanel5.add(jSlider2);

        jPanel3.add(jPanel5);

        jCheckBox1.setSelected(true);
        jCheckBox1.setText("y autoscale");
        jCheckBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });

        jPanel3.add(jCheckBox1);

        jPanel6.setLayout(new GridLayout(1, 2));

        jLabel5.setText("Minimum y");
        jPanel6.add(jLabel5);

        // The y sliders start disabled because jCheckBox1 starts selected with autoscale on, and
        // jCheckBox1ActionPerformed enables them when the box is cleared.
        jSlider3.setMinimum(-101);
        jSlider3.setValue(-1);
        jSlider3.setEnabled(false);
        jSlider3.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSlider3StateChanged(evt);
            }
        });

        jPanel6.add(jSlider3);

        jPanel3.add(jPanel6);

        jPanel7.setLayout(new GridLayout(1, 2));

        jLabel6.setText("Maximum y");
        jPanel7.add(jLabel6);

        jSlider4.setMaximum(101);
        jSlider4.setMinimum(-100);
        jSlider4.setValue(1);
        jSlider4.setEnabled(false);
        jSlider4.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSlider4StateChanged(evt);
            }
        });

        jPanel7.add(jSlider4);

        jPanel3.add(jPanel7);

        jPanel1.add(jPanel3);

        jPanel8.setLayout(new GridLayout(2, 4));

        jButton4.setText("Look for a minimum  (selected function)");
        jButton4.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });

        jPanel8.add(jButton4);

        jButton3.setText("Look for a zero  (selected function)");
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        jPanel8.add(jButton3);

        jButton5.setText("Look for a maximum  (selected function)");
        jButton5.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton5ActionPerformed(evt);
            }
        });

        jPanel8.add(jButton5);

        jButton6.setText("Clear BigPoints");
        jButton6.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton6ActionPerformed(evt);
            }
        });

        jPanel8.add(jButton6);

        jPanel1.add(jPanel8);

        jPanel9.add(jPanel1);

        jTabbedPane1.addTab("Functions", jPanel9);

        jPanel10.setLayout(new GridLayout(1, 2));

        // These y bounds hold only until the zoom slider first moves, after which
        // jSlider6StateChanged sets all four bounds together.
        jGraph2.setMaxY(5.0);
        jGraph2.setMinY(-5.0);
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
            public void actionPerformed(ActionEvent evt) {
                jButton7ActionPerformed(evt);
            }
        });

        jPanel12.add(jButton7);

        DefaultListModel lm2 = new DefaultListModel();
        jList2.setModel(lm2);
        jScrollPane2.setViewportView(jList2);

        jPanel12.add(jScrollPane2);

        jButton8.setText("Remove");
        jButton8.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton8ActionPerformed(evt);
            }
        });

        jPanel12.add(jButton8);

        jPanel15.setLayout(new GridLayout(1, 0));

        jLabel10.setText("Maximum t value");
        jPanel15.add(jLabel10);

        // A value v gives new or selected curves a maximum t of 2π·v/100, so the default 100 gives
        // 2π and the range 1 to 200 spans about 0.0628 up to 4π.
        jSlider5.setMaximum(200);
        jSlider5.setMinimum(1);
        jSlider5.setValue(100);
        jSlider5.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSlider5StateChanged(evt);
            }
        });

        jPanel15.add(jSlider5);

        jPanel12.add(jPanel15);

        jPanel16.setLayout(new GridLayout(1, 0));

        jLabel11.setText("Zoom");
        jPanel16.add(jLabel11);

        // A zoom value v sets jGraph2 to the square from -1.25v to 1.25v on both axes.
        jSlider6.setMinimum(1);
        jSlider6.setValue(5);
        jSlider6.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSlider6StateChanged(evt);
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

        // The table starts with five marks and their student counts, and updateJGraph3 reads these
        // rows to build the chart.
        jTable1.setModel(new DefaultTableModel(
            new Object [][] {
                {"A", new Integer(10)},
                {"B", new Integer(54)},
                {"C", new Integer(84)},
                {"D", new Integer(12)},
                {"E", new Integer(25)}
            },
            new String [] {
                "Mark", "Number of students"
            }
        ) {
            // Indexed by column number. The model has exactly two columns, so only indexes 0 and 1
            // reach this array, and it declares the count column as Integer rather than text.
            Class[] types = new Class [] {
                String.class, Integer.class
            };

            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

        });
        // Any property change reported by the table rebuilds the chart through updateJGraph3, not
        // only changes to one particular property.
        jTable1.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                jTable1PropertyChange(evt);
            }
        });

        jScrollPane3.setViewportView(jTable1);

        jPanel17.add(jScrollPane3);

        jPanel18.setLayout(new GridLayout(2, 1));

        // Grouping the two radio buttons limits the chart type to one choice. updateJGraph3 reads
        // only jRadioButton1, so anything other than the pie draws a histogram.
        buttonGroup1.add(jRadioButton1);
        jRadioButton1.setSelected(true);
        jRadioButton1.setText("Pie");
        jRadioButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton1ActionPerformed(evt);
            }
        });

        jPanel18.add(jRadioButton1);

        buttonGroup1.add(jRadioButton2);
        jRadioButton2.setText("Histogram");
        jRadioButton2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRadioButton2ActionPerformed(evt);
            }
        });

        jPanel18.add(jRadioButton2);

        jPanel17.add(jPanel18);

        jPanel11.add(jPanel17);

        jTabbedPane1.addTab("Charts", jPanel11);

        getContentPane().add(jTabbedPane1);

        pack();
    }

    /**
     * The table listener, both radio buttons and initComponents all go through updateJGraph3,
     * which rebuilds the chart from scratch instead of patching it.
     */
    void jTable1PropertyChange(PropertyChangeEvent evt) {
        updateJGraph3();
    }

    void jRadioButton1ActionPerformed(ActionEvent evt) {
        updateJGraph3();
    }

    void jRadioButton2ActionPerformed(ActionEvent evt) {
        updateJGraph3();
    }

    void jSlider6StateChanged(ChangeEvent evt) {
        // The zoom keeps the view square and centred on the origin: value 5 gives -6.25 to 6.25 on
        // both axes, and value 1 gives -1.25 to 1.25.
        jGraph2.setMinX(-5 * jSlider6.getValue() * 0.25);
        jGraph2.setMinY(-5 * jSlider6.getValue() * 0.25);
        jGraph2.setMaxX(5 * jSlider6.getValue() * 0.25);
        jGraph2.setMaxY(5 * jSlider6.getValue() * 0.25);
    }

    void jSlider5StateChanged(ChangeEvent evt) {
        // Only the selected curve changes. Other curves keep the maxT they already had, and new
        // curves take the slider's value at the moment they are added.
        if (jList2.getSelectedIndex() != -1) {
            // The cast holds because jButton7ActionPerformed is the only code that adds to this
            // list, and it adds only ParsedPlaneCurve objects.
            ParsedPlaneCurve f = (ParsedPlaneCurve) jList2.getSelectedValue();
            // The curve is taken out of jGraph2 before its maxT changes and put back afterwards,
            // so the graph receives it again with the new t range.
            jGraph2.remove(f);
            // This uses the same formula as jButton7ActionPerformed, so a slider value of 50 gives
            // maxT = π.
            f.setMaxT(2 * Math.PI * jSlider5.getValue() / 100.0);
            jGraph2.add(f);
        }
    }

    void jButton8ActionPerformed(ActionEvent evt) {
        if (jList2.getSelectedIndex() != -1) {
            Object sv = jList2.getSelectedValue();
            // The curve is removed from the graph first and then from the list model, both by the
            // same object reference.
            jGraph2.remove(sv);
            ((DefaultListModel) jList2.getModel()).removeElement(sv);
            // Selects the last remaining curve, and when the list has become empty the index
            // passed is -1.
            jList2.setSelectedIndex(jList2.getModel().getSize() - 1);
        }
    }

    void jButton7ActionPerformed(ActionEvent evt) {
        // Both coordinate expressions must be non-empty, and an empty one turns both fields red
        // without any attempt to parse.
        if (!jTextField2.getText().equals("") && !jTextField3.getText().equals("")) {
            try {
                ParsedPlaneCurve f = new ParsedPlaneCurve(jTextField2.getText(), jTextField3.getText(), 2 * Math.PI * jSlider5.getValue() / 100.0);
                jGraph2.add(f);
                ((DefaultListModel) jList2.getModel()).addElement(f);
                // Selecting the new curve makes it the one that jSlider5 and the Remove button act
                // on next.
                jList2.setSelectedValue(f, true);
                jTextField2.setBackground(Color.WHITE);
                jTextField3.setBackground(Color.WHITE);
            } catch (ParseException e) {
                // One ParseException covers both expressions, so both fields turn red whichever
                // one failed to parse.
                jTextField2.setBackground(Color.RED);
                jTextField3.setBackground(Color.RED);
            }
        } else {
            jTextField2.setBackground(Color.RED);
            jTextField3.setBackground(Color.RED);
        }
    }

    void jButton6ActionPerformed(ActionEvent evt) {
        // BigPoints are collected into a separate list and removed with one removeAll after the
        // loop, so jGraph1 is not changed while its iterator walks it. Functions are left in
        // place.
        Iterator i = jGraph1.iterator();
        Collection toRemove = new LinkedList();
        while (i.hasNext()) {
            Object current = i.next();
            if (current instanceof BigPoint) {
                toRemove.add(current);
            }
        }
        jGraph1.removeAll(toRemove);
    }

    void jButton5ActionPerformed(ActionEvent evt) {
        if (jList1.getSelectedIndex() != -1) {
            ParsedFunction f = (ParsedFunction) jList1.getSelectedValue();
            // The search range is the x range currently shown in jGraph1, so it follows jSlider1
            // and jSlider2. The marker is labelled with both coordinates, for example "Maximum at
            // (1.5;2.0)".
            double xP = f.getMaximum(jGraph1.getMinX(), jGraph1.getMaxX());
            jGraph1.add(new BigPoint(xP, f.f(xP), "Maximum at (" + xP + ";" + f.f(xP) + ")"));
        }
    }

    void jButton4ActionPerformed(ActionEvent evt) {
        if (jList1.getSelectedIndex() != -1) {
            ParsedFunction f = (ParsedFunction) jList1.getSelectedValue();
            // Works like the maximum search but calls getMinimum, and the marker stays on jGraph1
            // until Clear BigPoints removes it.
            double xP = f.getMinimum(jGraph1.getMinX(), jGraph1.getMaxX());
            jGraph1.add(new BigPoint(xP, f.f(xP), "Minimum at (" + xP + ";" + f.f(xP) + ")"));
        }
    }

    void jButton3ActionPerformed(ActionEvent evt) {
        if (jList1.getSelectedIndex() != -1) {
            // The value is cast only to FunctionI, because findZero needs nothing beyond f(x).
            FunctionI f = (FunctionI) jList1.getSelectedValue();
            // A zero is sought only between the current x bounds of jGraph1.
            double xP = findZero(f, jGraph1.getMinX(), jGraph1.getMaxX());
            // No point is marked when the range holds no zero.
            if (!Double.isNaN(xP))
                jGraph1.add(new BigPoint(xP, f.f(xP), "Zero at " + xP));
        }
    }

    void jSlider4StateChanged(ChangeEvent evt) {
        int vs3 = jSlider3.getValue();
        int vs4 = jSlider4.getValue();
        // If maximum y drops to or below minimum y, minimum y is pushed to one below it, and
        // setting jSlider3 runs its own handler, which then finds the pair in order. For example,
        // with minimum 3 and maximum moved to 2, the minimum becomes 1.
        if (vs4 <= vs3) {
            jSlider3.setValue(vs4 - 1);
        }
        jGraph1.setMaxY(vs4);
    }

    void jSlider3StateChanged(ChangeEvent evt) {
        int vs3 = jSlider3.getValue();
        int vs4 = jSlider4.getValue();
        // This mirrors jSlider4StateChanged: a minimum at or above the maximum pushes the maximum
        // to one above it, so maximum 1 with minimum moved to 1 gives maximum 2. The ranges
        // -101..100 and -100..101 keep vs3+1 and vs4-1 valid.
        if (vs3 >= vs4) {
            jSlider4.setValue(vs3 + 1);
        }
        jGraph1.setMinY(vs3);
    }

    void jCheckBox1ActionPerformed(ActionEvent evt) {
        // Clearing the box hands the y range to the sliders and copies their current values into
        // jGraph1 at once. Selecting it disables the sliders and passes NaN for both y bounds
        // instead of slider values.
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

    void jSlider2StateChanged(ChangeEvent evt) {
        int vs1 = jSlider1.getValue();
        int vs2 = jSlider2.getValue();
        // This is the same coupling as the y sliders: moving maximum x to -3 while minimum x is -2
        // sets the minimum to -4.
        if (vs2 <= vs1) {
            jSlider1.setValue(vs2 - 1);
        }
        jGraph1.setMaxX(vs2);
    }

    void jSlider1StateChanged(ChangeEvent evt) {
        int vs1 = jSlider1.getValue();
        int vs2 = jSlider2.getValue();
        // A minimum moved onto or past the maximum pushes the maximum to one above it, so minimum
        // 7 with maximum 5 gives maximum 8. The maximum is moved before setMinX runs, so jGraph1's
        // x bounds stay in order at each step.
        if (vs1 >= vs2) {
            jSlider2.setValue(vs1 + 1);
        }
        jGraph1.setMinX(vs1);
    }

    void jButton2ActionPerformed(ActionEvent evt) {
        if (jList1.getSelectedIndex() != -1) {
            Object sv = jList1.getSelectedValue();
            // Uses the same removal pattern as the Curves tab: graph first, then the list model,
            // both by reference, and then the last remaining function is selected.
            jGraph1.remove(sv);
            ((DefaultListModel) jList1.getModel()).removeElement(sv);
            jList1.setSelectedIndex(jList1.getModel().getSize() - 1);
        }
    }

    void jButton1ActionPerformed(ActionEvent evt) {
        try {
            // Parsing decides whether the text is accepted. A ParseException turns the field red
            // and leaves the graph and list unchanged, while success adds the function to both and
            // resets the field to white.
            ParsedFunction function = new ParsedFunction(jTextField1.getText());
            jGraph1.add(function);
            ((DefaultListModel) jList1.getModel()).addElement(function);
            jList1.setSelectedValue(function, true);
            jTextField1.setBackground(Color.WHITE);
        } catch (ParseException e) {
            jTextField1.setBackground(Color.RED);
        }
    }

    public static void main(String[] args) {
    	// The loader is constructed before any SwingWT call, and only its construction matters
    	// here because the reference is not kept.
    	new SWTLoader("moiochart-demo-swingwt-mac.jar");
    	// On macOS, start-up runs as the Runnable given to SwingWTUtils.initialiseMacOSX, and on
    	// other systems it runs straight away.
    	if (SwingWTUtils.isMacOSX()) {
            SwingWTUtils.initialiseMacOSX(new Runnable() {
                public void run() {
                    startUp();
                }
            });
        } else {
            startUp();
        }
	}

    private static void startUp() {
        // Build and show the frame on the event dispatch thread
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new SwingDemo().setVisible(true);
            }
        });
    }

    /**
     * Binary search for a function zero: look for a change of sign.
     * @param f The given function.
     * @param minX The beginning.
     * @param maxX the end.
     * @return An x at which f(x) is zero, or NaN where f is not zero there, as when f does not
     * change sign between minX and maxX.
     */
    private double findZero(FunctionI f, double minX, double maxX) {
        //make f(minX) the smaller of the two values
        if (f.f(minX) > f.f(maxX)) {
            // After the swap f(minX) ≤ f(maxX), so the bisection below can treat minX as the end
            // with the lower value even when minX is now the larger x.
            double temp = minX;
            minX = maxX;
            maxX = temp;
        }
        // The loop stops once the function values at the two ends differ by at most 0.0001, or
        // after 1000 halvings. For f(x)=x-1 on [-5,5], the midpoint 0 gives -1 so minX becomes 0,
        // then the midpoint 2.5 gives 1.5 so maxX becomes 2.5, and the ends close in on 1.
        for (int i = 0; Math.abs(f.f(minX) - f.f(maxX)) > 0.0001 && i < 1000; i++) {
            // The midpoint replaces the end whose value has the same sign as the midpoint's value,
            // which keeps the sign change inside the interval. A midpoint value of exactly 0 moves
            // minX.
            if (f.f((minX + maxX) / 2) > 0) {
                maxX = (minX + maxX) / 2;
            } else {
                minX = (minX + maxX) / 2;
            }
        }
        double zero = (minX + maxX) / 2;
        // Without a sign change the ends still close in, but on a point that is not a zero. For
        // x*x+1 on [-5,5] they shrink toward -5, where f is 26, so the check fails and NaN is
        // returned.
        return Math.abs(f.f(zero)) <= 0.0001 ? zero : Double.NaN;
    }

    /** Rebuilds the chart in jGraph3 from the table data, as a pie or a histogram
     * depending on the selected radio button.
    */
    private void updateJGraph3() {
        //choose what I have to draw
        Map o;
        // Pie and Histogram are both used as a Map from row label to count, and which one is built
        // depends only on jRadioButton1.
        if (jRadioButton1.isSelected()) {
            o = new Pie();
        } else {
            o = new Histogram();
        }
        //adds the contents to the chart
        TableModel tm = jTable1.getModel();
        for (int i = 0; i < tm.getRowCount(); i++) {
            // Each table row becomes one entry, with column 0 as the key and column 1 as the
            // value, passed exactly as the model stores them.
            o.put(tm.getValueAt(i, 0), tm.getValueAt(i, 1));
        }
        // The old chart is cleared before the new map is added, so jGraph3 holds one chart at a
        // time.
        jGraph3.clear();
        jGraph3.add(o);
    }
}
